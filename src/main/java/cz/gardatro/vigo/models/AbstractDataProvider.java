package cz.gardatro.vigo.models;

import com.dorrobex.vigoutils.model.ChannelOrderUuid;

/**
 * Items of the channel order drag grid, in display order.
 */
public abstract class AbstractDataProvider {

    /**
     * One grid item. The id is stable and unique, so it stays with the item through moves.
     */
    public static abstract class Data {
        public abstract long getId();

        public abstract int getViewType();

        public abstract ChannelOrderUuid getChannelData();
    }

    public abstract int getCount();

    public abstract Data getItem(int index);

    /**
     * Moves one item; the items between the two positions shift by one towards fromPosition.
     */
    public abstract void moveItem(int fromPosition, int toPosition);
}
