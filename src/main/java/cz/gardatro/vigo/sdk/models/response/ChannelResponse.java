package cz.gardatro.vigo.sdk.models.response;

import com.dorrobex.vigoutils.model.Channel;

import java.util.List;

public class ChannelResponse {

    /**
     * Null when the reply has no "list" key.
     */
    private List<Channel> list;

    public List<Channel> getList() {
        return list;
    }
}
