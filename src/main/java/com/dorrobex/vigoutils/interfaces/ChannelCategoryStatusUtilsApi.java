package com.dorrobex.vigoutils.interfaces;

import java.util.Date;

/**
 * Keeps the active category and a per-category EPG scroll date, both keyed by category uuid.
 */
public interface ChannelCategoryStatusUtilsApi {
    /**
     * @param uuid activate channel with this uuid /
     *             uuid of category from api, or virtual uuid
     */
    void activateChannelCategory(final String uuid, final boolean save);

    /**
     * this method is here for everything applies for different types of categories
     */
    void activateVirtualAllCategory();

    void setEpgScrollDate(String categoryUuid, Date scrollDate);

    Date getEpgScrollDate(String channelCategoryUuid);

}
