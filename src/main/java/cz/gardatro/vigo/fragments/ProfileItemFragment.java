/*
 * Builds one page of the profile carousel for the user at index "pos". newInstance stores pos,
 * scale and globalPosition as fragment arguments, and onCreateView reads them back. onCreateView
 * binds the views, loads that user from Realm, and fills in the name, lock icon and avatar. A tap
 * on the avatar or name logs in when this user is the activity's active profile; otherwise it
 * scrolls the activity's pager to this page. The Realm that holds the user stays open while the
 * view exists, because the tap listener still reads the managed User, and onDestroyView closes it.
 */
package cz.gardatro.vigo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.utils.UserUtils;
import com.squareup.picasso.Picasso;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.activities.ProfilesActivity;
import cz.gardatro.vigo.component.CarouselLinearLayout;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.exceptions.StreamServerNotInitializedException;

import io.realm.Realm;

import timber.log.Timber;

public class ProfileItemFragment extends Fragment {

    /**
     * Values travel in the arguments Bundle rather than in fields, so they are still present when
     * the framework recreates the fragment from its class name.
     */
    public static Fragment newInstance(ProfilesActivity context, int pos, float scale, int globalPosition) {
        Bundle b = new Bundle();
        b.putInt("pos", pos);
        b.putFloat("scale", scale);
        b.putInt("globalPosition", globalPosition);

        return Fragment.instantiate(context.getBaseContext(), ProfileItemFragment.class.getName(), b);
    }

    @BindView(R.id.title) TextView title;
    @BindView(R.id.lock) ImageView isLock;
    @BindView(R.id.thumbImage) ImageView imageView;
    @BindView(R.id.root) CarouselLinearLayout root;

    private Realm profileRealm;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent container nothing is inflated and no view is returned. In that case the
        // bindings are never set and profileRealm is never opened.
        if (container == null) {
            return null;
        }
        LinearLayout result = (LinearLayout) inflater.inflate(R.layout.fragment_profile_item, container, false);
        // Binding must happen before any of the fields below are touched; otherwise they are still
        // null.
        ButterKnife.bind(this, result);
        int pos = this.getArguments().getInt("pos");
        final int globalPosition=this.getArguments().getInt("globalPosition");
        Timber.v("Profile pos: %d", pos);
        try {
            // Kept in a field and not closed here, because the managed profile and the click
            // listener use it after this method returns.
            profileRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
            // An out-of-range pos surfaces as IndexOutOfBoundsException, which is caught below. A
            // null or invalid user only logs.
            final User profile = UserUtils.getInstance().getUserByPosition(profileRealm, pos);
            if (profile != null && profile.isValid()) {
                Timber.d("Profile name: %s", profile.getUserName());
                title.setText(profile.getUserName());

                // The lock icon shows only when the host is a ProfilesActivity that reports this
                // user as locked. In every other case, including another host activity, it is
                // hidden.
                if (getActivity() instanceof ProfilesActivity
                        && ((ProfilesActivity) getActivity()).isProfileLocked(profile)){
                    isLock.setVisibility(View.VISIBLE);
                }else{
                    isLock.setVisibility(View.GONE);
                }

                Realm realm= Realm.getInstance(MainApplication.getVigoDataConfig());
                try{
                    // Throws StreamServerNotInitializedException when no stream server is active;
                    // then no avatar request is made and the image keeps its layout default. If
                    // the request fails, Picasso shows avatar_default instead.
                    String apiUrl = ViGoApi.getActiveStreamServer().getApiUrl();
                    // The avatar URL comes from a format string resource filled with the server's
                    // API URL and the user's uuid.
                    String avatarUrl = MainApplication.getContext().getString(R.string.avatar_cover_endpoint, apiUrl, profile.getUuid());
                    Timber.i("Avatar url: %s", avatarUrl);
                    Picasso.get()
                            .load(avatarUrl)
                            .error(R.drawable.avatar_default)
                            .into(imageView);
                }catch (StreamServerNotInitializedException ex) {
                    Timber.e("No stream server available for avatar download");
                } finally{
                    realm.close();
                }
                // One listener is shared by the avatar and the title, so both react to a tap in
                // the same way.
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProfilesActivity profileActivity = (ProfilesActivity) getActivity();
                        if(profileActivity!=null){
                            // Login only starts when the active profile and this page's user are
                            // both valid and have equal non-null uuids. Any other case, such as
                            // tapping a neighbouring page, moves the pager to globalPosition. pos
                            // is used only to pick the user.
                            if (profileActivity.getActiveProfile() != null
                                && profileActivity.getActiveProfile().isValid()
                                && profileActivity.getActiveProfile().getUuid() != null
                                && profile.isValid()
                                && profileActivity.getActiveProfile().getUuid().equals(profile.getUuid())) {
                                profileActivity.login();
                            } else {
                                profileActivity.pager.setCurrentItem(globalPosition);
                            }
                        }else{
                            Timber.e("Profile activity missing");
                        }
                    }
                };

                imageView.setOnClickListener(clickListener);
                title.setOnClickListener(clickListener);
            }
            else {
                Timber.e("Profile null, something is wrong?");
            }
        }
        catch (IndexOutOfBoundsException ex) {
            Timber.e(ex,"IndexOufOfBounds");
        }

        // Scale is applied on every path that inflates the view, even when no profile was found.
        float scale = this.getArguments().getFloat("scale");
        Timber.v("Scale %f", scale);

        root.setScaleBoth(scale);

        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers views created without a container, where no Realm was opened.
        // Resetting the field keeps a later call from closing the same instance twice.
        if (profileRealm != null) {
            profileRealm.close();
            profileRealm = null;
        }
    }
}
