/*
 * Moves one channel within the active profile's stored channel order and shifts the channels in
 * between by one slot. The active user is read from the app-data Realm, while the order list and
 * every write use a second Realm; both instances are closed in the finally block on every path. A
 * move that gets past the lookups then sets the channel-order sync stamp to a far-future date. An
 * early return skips that stamp and the timing log.
 */
package cz.gardatro.vigo.helpers;

import android.content.Context;

import com.dorrobex.vigoutils.model.ChannelOrder;
import com.dorrobex.vigoutils.model.ChannelOrderUuid;
import com.dorrobex.vigoutils.model.User;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.services.AuthService;
import cz.gardatro.vigo.services.SyncHolderService;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ChannelOrderingHelper extends BaseHelper {
    /**
     * Moves channel in channelOrder to new position
     * @param context
     * @param fromPosition old position
     * @param toPosition new position
     */
    public static void moveChannelToPosition(Context context, final int fromPosition, final int toPosition) {
        // start stays 0 when timing is off, and the duration is only computed under the same flag.
        long start = 0;
        if (logTimes) {
            start = System.nanoTime();
        }

        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        Realm gss = Realm.getInstance(MainApplication.getGssConfig());

        try {
            final User activeUser = AuthService.getInstance().getActiveProfile(realm);

            if (activeUser == null) {
                Timber.e("No active user, return");
                return;
            }

            // Orders are keyed by the profile's uuid; if several match, the first is used.
            final ChannelOrder channelOrder = gss.where(ChannelOrder.class).equalTo("profile", activeUser.getUuid()).findFirst();

            if (channelOrder == null) {
                Timber.e("No channelOrder, return");
                return;
            }

            // Looked up before any shifting, so this reference still points at the moving entry
            // after its neighbours change position.
            final ChannelOrderUuid channelToMove = channelOrder.getChannels().where().equalTo("position", fromPosition).findFirst();

            if (channelToMove == null) {
                Timber.e("No channel to move, return");
                return;
            }

            // Moving up, e.g. from 5 to 2: entries at 2, 3 and 4 become 3, 4 and 5, which frees
            // slot 2. The range stops below fromPosition, so the moving entry itself is not
            // shifted.
            if (fromPosition > toPosition) {
                Timber.d(">");
                gss.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmResults<ChannelOrderUuid> updatingChannels = channelOrder.getChannels()
                                .where()
                                .greaterThanOrEqualTo("position", toPosition)
                                .lessThan("position", fromPosition)
                                .findAll();
                        for (ChannelOrderUuid updatingChannel : updatingChannels) {
                            updatingChannel.incPosition();
                        }
                    }
                });
            } else {
                // Moving down, e.g. from 2 to 5: entries at 3, 4 and 5 become 2, 3 and 4. When
                // both positions are equal the range is empty and only the final set runs, leaving
                // the order as it was.
                Timber.d("<");
                gss.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmResults<ChannelOrderUuid> updatingChannels = channelOrder.getChannels()
                                .where()
                                .greaterThan("position", fromPosition)
                                .lessThanOrEqualTo("position", toPosition)
                                .findAll();
                        for (ChannelOrderUuid updatingChannel : updatingChannels) {
                            updatingChannel.decPosition();
                        }
                    }
                });
            }

            // The moved entry is written in its own transaction once the gap exists;
            // executeTransaction runs synchronously on this thread, so the three steps apply in
            // order.
            gss.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    channelToMove.setPosition(toPosition);
                }
            });
        } finally {
            realm.close();
            gss.close();
        }

        // Reached only after a completed move, and after both Realms are closed.
        SyncHolderService.getInstance(context).setChannelOrderLastUpdate(DateHelper.get2200());

        if (logTimes) {
            long duration = System.nanoTime() - start;
            Timber.i("moveChannelToPosition duration was %d ms", TimeUnit.NANOSECONDS.toMillis(duration));
        }
    }

}
