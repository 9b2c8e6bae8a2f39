package cz.gardatro.vigo.models;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.model.ChannelOrderUuid;
import com.dorrobex.vigoutils.utils.ChannelOrderingUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * The active profile's channel order as ChannelOrderingUtils keeps it in the GSS realm, sorted by
 * position and copied out of the realm when built, so list index equals stored position. Entries
 * whose channel is gone stay in, as they do in the stored order. Empty without an active profile
 * or stored order.
 */
public class ExampleDataProvider extends AbstractDataProvider {
    private final List<ChannelData> mData = new ArrayList<>();

    /**
     * @param realm the owner's vigo-data realm; the order itself is read from the GSS realm
     */
    public ExampleDataProvider(Realm realm) {
        Realm gssRealm = Realm.getInstance(ViGoUtils.getGssData());
        try {
            RealmResults<ChannelOrderUuid> order = ChannelOrderingUtils.getInstance().getOrderedChannelOrderUuids(gssRealm);
            if (order != null) {
                for (ChannelOrderUuid channelOrderUuid : order) {
                    mData.add(new ChannelData(mData.size(), gssRealm.copyFromRealm(channelOrderUuid)));
                }
            }
        } finally {
            gssRealm.close();
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Data getItem(int index) {
        return mData.get(index);
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        mData.add(toPosition, mData.remove(fromPosition));
    }

    private static final class ChannelData extends Data {
        private final long id;
        private final ChannelOrderUuid channelData;

        ChannelData(long id, ChannelOrderUuid channelData) {
            this.id = id;
            this.channelData = channelData;
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public int getViewType() {
            return 0;
        }

        @Override
        public ChannelOrderUuid getChannelData() {
            return channelData;
        }
    }
}
