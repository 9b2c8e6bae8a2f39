package cz.gardatro.vigo.sdk.models.response;

import com.dorrobex.vigoutils.model.User;

import java.util.List;

public class UserResponse {

    /**
     * Null when the reply has no "list" key.
     */
    private List<User> list;

    public List<User> getList() {
        return list;
    }
}
