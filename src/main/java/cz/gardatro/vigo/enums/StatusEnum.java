package cz.gardatro.vigo.enums;

/**
 * Result of IPersistenceService's asynchronous update and delete calls. Nothing implements that
 * interface, so no result value is ever produced or read.
 */
public enum StatusEnum {
}
