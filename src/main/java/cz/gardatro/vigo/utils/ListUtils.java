package cz.gardatro.vigo.utils;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {


    /**
     *  This method chops the list into smaller pieces.
     *
     * @param list list of any kind of object
     * @param chunkSize defines, each how many element a new chunk should be created.
     * @return a list of several other lists
     */
    public static <T> List<List<T>> chopped(List<T> list, final int chunkSize) {
        // An empty input list gives an empty result and the loop never runs.
        List<List<T>> parts = new ArrayList<List<T>>();
        final int N = list.size();

        // The last chunk holds whatever is left. For example, 10 elements with chunkSize 4 give
        // chunks of 4, 4 and 2.
        for (int i = 0; i < N; i += chunkSize) {
            // Each chunk is copied into its own ArrayList, so the chunks do not share storage with
            // the input list.
            parts.add(new ArrayList<T>(list.subList(i, Math.min(N, i + chunkSize))));
        }
        return parts;
    }



    /**
     *  This method is not implemented yet and always returns an empty list.
     *
     * @param list array of RealmObject classes
     * @param chunkSize defines, each how many element a new chunk should be created.
     * @return an empty list
     */
    public static List<RealmList<? extends  RealmObject>> chopped(RealmList<? extends RealmObject> list, final int chunkSize) {

        // TODO implement me

        List<RealmList<? extends RealmObject>> parts = new ArrayList<>();
        return parts;
    }




}
