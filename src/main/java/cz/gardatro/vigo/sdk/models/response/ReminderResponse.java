package cz.gardatro.vigo.sdk.models.response;

import com.dorrobex.vigoutils.model.ReminderBackend;

import java.util.List;

public class ReminderResponse {

    /**
     * Null when the reply has no "data" key.
     */
    private List<ReminderBackend> data;

    /**
     * Server time of the stored document, as a UTC string.
     */
    private String lastUpdate;

    public List<ReminderBackend> getData() {
        return data;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }
}
