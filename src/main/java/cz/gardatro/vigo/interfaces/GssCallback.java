/*
 * Callback that receives a single Date when the operation succeeds.
 */
package cz.gardatro.vigo.interfaces;

import java.util.Date;

public interface GssCallback {
    void success(Date gss);
}
