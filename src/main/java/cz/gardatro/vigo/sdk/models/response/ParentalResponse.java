package cz.gardatro.vigo.sdk.models.response;

import com.dorrobex.vigoutils.model.ParentalControl;

import java.util.List;

public class ParentalResponse {

    /**
     * Null when the reply has no "data" key.
     */
    private List<ParentalControl> data;

    /**
     * Server time of the stored document, as a UTC string.
     */
    private String lastUpdate;

    public List<ParentalControl> getData() {
        return data;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }
}
