/*
 * Base for network services that need channel and program utilities; the constructor has the
 * application component fill both injected fields.
 */
package cz.gardatro.vigo.services;

import android.content.Context;

import com.dorrobex.vigoutils.interfaces.ChannelUtilsApi;
import com.dorrobex.vigoutils.interfaces.ProgramUtilsApi;

import cz.gardatro.vigo.MainApplication;

import javax.inject.Inject;

public class BaseNetworkService {

    @Inject
    protected ChannelUtilsApi channelUtils;
    @Inject
    protected ProgramUtilsApi programUtils;

    /**
     * Both fields are set before the constructor returns; the application context must be a
     * MainApplication, or the cast fails.
     */
    public BaseNetworkService(Context context) {
        ((MainApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }
}
