package cz.gardatro.vigo.sdk.models.response;

import com.dorrobex.vigoutils.model.Favorite;

import java.util.List;

public class FavoritesResponse {

    /**
     * Null when the reply has no "data" key.
     */
    private List<Favorite> data;

    /**
     * Server time of the stored document, as a UTC string.
     */
    private String lastUpdate;

    public List<Favorite> getData() {
        return data;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }
}
