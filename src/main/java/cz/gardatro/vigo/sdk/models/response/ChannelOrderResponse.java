package cz.gardatro.vigo.sdk.models.response;

import com.dorrobex.vigoutils.model.ChannelOrder;

import java.util.List;

public class ChannelOrderResponse {

    /**
     * Null when the reply has no "data" key.
     */
    private List<ChannelOrder> data;

    /**
     * Server time of the stored document, as a UTC string.
     */
    private String lastUpdate;

    public List<ChannelOrder> getData() {
        return data;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }
}
