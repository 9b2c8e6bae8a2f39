package cz.gardatro.vigo.sdk.models.response;

import com.dorrobex.vigoutils.model.Vod;

import java.util.List;

public class VodResponse {

    /**
     * Null when the reply has no "list" key.
     */
    private List<Vod> list;

    public List<Vod> getList() {
        return list;
    }
}
