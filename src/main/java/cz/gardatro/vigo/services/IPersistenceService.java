/*
 * Declares the storage operations callers rely on: creating the database, inserting lists and
 * single objects, updating and deleting, reading all objects of a class or those filtered on one
 * field value, and counting rows of a class, optionally grouped by a column.
 */
package cz.gardatro.vigo.services;

import cz.gardatro.vigo.enums.StatusEnum;

import java.util.List;

public interface IPersistenceService {
    public void createDb();

    public void insertList(List list, Class clazz);

    void insertOrUpdateEntitiesAsync(final List list);

    void insertListGradually(final List list, Class clazz);

    public void insertOrUpdateEntity(Object o);

    public void insertOrUpdateEntityAsync(Object o);

    public StatusEnum updateEntityAsync(Object o);

    public StatusEnum deleteSingleEntityFromClassAsync(Object o);

    public List getEntitiesFromClass(Class clazz);

    public List getEntitiesFromClass(Class clazz, String field, String value, int limit);

    public Object getEntityFromClass(Class clazz);

    public Object getEntityFromClass(Class clazz, String field, String value);

    public StatusEnum deleteRowsByQueryAsync(Class clazz, String query);

    public int selectCount(Class clazz, boolean groupByColumn, String column);

}
