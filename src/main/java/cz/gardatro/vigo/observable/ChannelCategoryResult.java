package cz.gardatro.vigo.observable;

import com.dorrobex.vigoutils.model.ChannelCategory;

/**
 * A click in the channel category strip: the category and its adapter position.
 */
public class ChannelCategoryResult {
    private final ChannelCategory channelCategory;
    private final int position;

    public ChannelCategoryResult(ChannelCategory channelCategory, int position) {
        this.channelCategory = channelCategory;
        this.position = position;
    }

    public ChannelCategory getChannelCategory() {
        return channelCategory;
    }

    public int getPosition() {
        return position;
    }
}
