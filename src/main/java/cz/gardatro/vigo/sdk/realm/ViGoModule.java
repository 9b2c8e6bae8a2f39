/*
 * Realm library module that limits its schema to the Storage and StreamServer model classes.
 */
package cz.gardatro.vigo.sdk.realm;

import cz.gardatro.vigo.sdk.models.db.Storage;
import cz.gardatro.vigo.sdk.models.db.StreamServer;

import io.realm.annotations.RealmModule;

@RealmModule(classes = { Storage.class, StreamServer.class }, library = true)
public class ViGoModule {
}
