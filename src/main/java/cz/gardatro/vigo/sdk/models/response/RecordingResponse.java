package cz.gardatro.vigo.sdk.models.response;

import com.dorrobex.vigoutils.model.Recording;

import java.util.List;

public class RecordingResponse {

    /**
     * Null when the reply has no "list" key.
     */
    private List<Recording> list;

    public List<Recording> getList() {
        return list;
    }
}
