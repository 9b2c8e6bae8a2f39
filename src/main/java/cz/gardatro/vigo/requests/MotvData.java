package cz.gardatro.vigo.requests;

/**
 * Login credentials of a MoTV account.
 */
public class MotvData {
    private final String email;
    private final String password;

    public MotvData(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
