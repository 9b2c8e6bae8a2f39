package com.dorrobex.vigoutils.utils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.LastUpdate;
import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.utils.db.ChannelCategoryUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import cz.gardatro.vigo.helpers.PreferencesHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

/**
 * Test data for the library's rules, built as the app builds it: model objects parsed from PSS-style
 * JSON with the PSS date format, profiles stored and chosen through the library's own utils.
 */
public final class Lib {

    static final Gson PSS = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();

    private Lib() {
    }

    static <T> List<T> list(String json, Class<T> type) {
        return PSS.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    /** The profiles are stored and the first becomes the active one with the "all" category, as at login. */
    static void signIn(String... profiles) {
        List<User> users = new ArrayList<>();
        for (String uuid : profiles) {
            users.add(PSS.fromJson("{uuid:'" + uuid + "', userName:'" + uuid + "'}", User.class));
        }
        UserUtils.getInstance().saveNewUserList(users);
        PreferencesHelper.initUserData();
        UserUtils.getInstance().setActiveUser(profiles[0]);
        ChannelCategoryUtils.getInstance().addVirtualAllCategory();
    }

    /** Channels as the channel sync saves them; all of them active. */
    static void channels(String json) {
        List<Channel> channels = list(json, Channel.class);
        ChannelUtils.getInstance().saveNewChannels(channels);
        for (Channel channel : channels) {
            ChannelUtils.getInstance().activateChannel(channel.getUuid(), true);
        }
    }

    public static <R> R read(RealmConfiguration config, Function<Realm, R> query) {
        Realm realm = Realm.getInstance(config);
        try {
            return query.apply(realm);
        } finally {
            realm.close();
        }
    }

    public static void write(RealmConfiguration config, Realm.Transaction transaction) {
        Realm realm = Realm.getInstance(config);
        try {
            realm.executeTransaction(transaction);
        } finally {
            realm.close();
        }
    }

    /** The back end's last-update row, as the sync stores it. */
    static void lastUpdate() {
        write(vigo(), realm -> realm.copyToRealmOrUpdate(PSS.fromJson("{uuid:'lu'}", LastUpdate.class)));
    }

    static int year(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /** The stored objects of the class, in stored order. */
    static <T extends RealmModel> List<T> all(RealmConfiguration config, Class<T> type) {
        return read(config, realm -> new ArrayList<>(realm.where(type).findAll()));
    }

    /** The values of the objects' key field (uuid unless named), sorted and joined by commas. */
    static String keys(Collection<?> objects, String... field) {
        List<String> keys = new ArrayList<>();
        try {
            for (Object o : objects) {
                Field f = o.getClass().getDeclaredField(field.length == 0 ? "uuid" : field[0]);
                f.setAccessible(true);
                keys.add(String.valueOf(f.get(o)));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Collections.sort(keys);
        return String.join(",", keys);
    }

    static RealmConfiguration vigo() {
        return ViGoUtils.getVigoData();
    }

    static RealmConfiguration user() {
        return ViGoUtils.getUserData();
    }

    static RealmConfiguration gss() {
        return ViGoUtils.getGssData();
    }
}
