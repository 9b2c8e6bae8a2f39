/*
 * Conditions are kept as Java predicates and tested against objects in memory on whichever thread
 * calls, with none of Realm's checks that a query is used on the thread of its Realm.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for Realm Java's RealmQuery over a model class, a RealmResults or a managed RealmList.
 * Field names may be dotted link paths; through a list a condition holds when it holds for any
 * element. Conditions are joined by AND unless or() stands between them; beginGroup/endGroup
 * bracket them.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final RealmStore store;
    private final Object source;
    /**
     * Open groups, innermost last; each is a list of OR-ed lists of AND-ed conditions.
     */
    private final List<List<List<Predicate<Object>>>> groups = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, RealmStore store, Object source) {
        this.realm = realm;
        this.store = store;
        this.source = source;
        beginGroup();
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.get(groups.size() - 1);
        group.get(group.size() - 1).add(condition);
        return this;
    }

    /**
     * The path is only split here and resolved against each object as it is tested, so a
     * misspelled field name fails only when the results are read, and not at all if no object is
     * reached; Realm instead rejects it with IllegalArgumentException as soon as the condition is
     * added.
     */
    private RealmQuery<E> match(String fieldName, final Predicate<Object> test) {
        final String[] path = fieldName.split("\\.");
        return add(new Predicate<Object>() {
            @Override
            public boolean test(Object object) {
                for (Object value : RealmStore.values(object, path)) {
                    if (test.test(value)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private RealmQuery<E> equal(String fieldName, final Object expected) {
        return match(fieldName, new Predicate<Object>() {
            @Override
            public boolean test(Object value) {
                return value == null ? expected == null : expected != null && RealmStore.compare(value, expected) == 0;
            }
        });
    }

    /**
     * Sign is the required sign of compare(value, limit); orEqual also accepts 0.
     */
    private RealmQuery<E> range(String fieldName, final Object limit, final int sign, final boolean orEqual) {
        return match(fieldName, new Predicate<Object>() {
            @Override
            public boolean test(Object value) {
                if (value == null) {
                    return false;
                }
                int c = Integer.signum(RealmStore.compare(value, limit));
                return c == sign || (orEqual && c == 0);
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value);
    }

    /**
     * An empty or null array matches nothing.
     */
    public RealmQuery<E> in(String fieldName, String[] values) {
        final List<String> accepted = values == null ? new ArrayList<String>() : Arrays.asList(values);
        return match(fieldName, new Predicate<Object>() {
            @Override
            public boolean test(Object value) {
                return accepted.contains(value);
            }
        });
    }

    public RealmQuery<E> contains(String fieldName, final String value) {
        return match(fieldName, new Predicate<Object>() {
            @Override
            public boolean test(Object fieldValue) {
                return fieldValue instanceof String && value != null && ((String) fieldValue).contains(value);
            }
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return range(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return range(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return range(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return range(fieldName, value, 1, true);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return range(fieldName, value, 1, true);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return range(fieldName, value, 1, true);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return range(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return range(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return range(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return range(fieldName, value, -1, true);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return range(fieldName, value, -1, true);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return range(fieldName, value, -1, true);
    }

    public RealmQuery<E> beginGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<Predicate<Object>>());
        groups.add(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        return add(compile(groups.remove(groups.size() - 1)));
    }

    public RealmQuery<E> or() {
        groups.get(groups.size() - 1).add(new ArrayList<Predicate<Object>>());
        return this;
    }

    private static Predicate<Object> compile(List<List<Predicate<Object>>> group) {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        for (List<Predicate<Object>> conditions : group) {
            alternatives.add(new ArrayList<>(conditions));
        }
        return new Predicate<Object>() {
            @Override
            public boolean test(Object object) {
                for (List<Predicate<Object>> conditions : alternatives) {
                    boolean all = true;
                    for (Predicate<Object> condition : conditions) {
                        if (!condition.test(object)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Nulls come first in ascending order; equal values keep their source order.
     */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        final String[] path = fieldName.split("\\.");
        final int direction = sortOrder == Sort.DESCENDING ? -1 : 1;
        order = new Comparator<Object>() {
            @Override
            public int compare(Object a, Object b) {
                Object x = RealmStore.values(a, path).get(0);
                Object y = RealmStore.values(b, path).get(0);
                int c = x == null || y == null ? (x == y ? 0 : x == null ? -1 : 1) : RealmStore.compare(x, y);
                return direction * c;
            }
        };
        return this;
    }

    /**
     * Live results: evaluated again whenever the Realm has changed since they were last read.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, store, source, compile(groups.get(0)), order);
    }

    /**
     * Results are always loaded at once here.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> rows = store.evaluate(source, compile(groups.get(0)), order);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
