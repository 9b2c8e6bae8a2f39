/*
 * Declares deleting local content, deleting old data, and setting channel download status.
 */
package com.dorrobex.vigoutils.interfaces;

import android.content.Context;

public interface RealmUtilsApi {
    void deleteLocalContent(Context context);

    void initChannelDownloadStatus();

    void deleteOldData(Context context);
}
