/*
 * Clears the app's files and cache directories, found as siblings of the cache directory.
 * deleteDir descends only into entries whose names contain img_ before deleting the directory
 * itself.
 */
package cz.gardatro.vigo.services;

import cz.gardatro.vigo.MainApplication;

import java.io.File;

import timber.log.Timber;

/**
 *  Trieda na zmazanie adresárov files a cache aplikácie
 */
public class DeleteOldFilesServices {
    private static DeleteOldFilesServices m_deleteOldFilesServices;

    public static DeleteOldFilesServices getInstance(){
        if (m_deleteOldFilesServices == null) {
            m_deleteOldFilesServices = new DeleteOldFilesServices();
        }
        return m_deleteOldFilesServices;
    }

    public void deleteAll(){
        File cacheDir = MainApplication.getContext().getCacheDir();
        // The parent of the cache directory is the app's data directory, which holds both files
        // and cache.
        File appDir = new File(cacheDir.getParent());
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (s.equals("files") || s.equals("cache")) {
                    deleteDir(new File(appDir, s));
                    Timber.d("**************** File /data/data/APP_PACKAGE/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Returns false as soon as one img_ entry cannot be removed. File.delete removes a directory
     * only when it is empty, so a directory still holding other entries is kept and false comes
     * back.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String s : children) {
                Timber.d("%s", s);
                if(s.contains("img_")) {
                    Timber.d("deleting");
                    boolean success = deleteDir(new File(dir, s));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

}
