/*
 * Declares no members, so it is a marker type only.
 */
package com.dorrobex.vigoutils.interfaces;

public interface LocaleUtilsApi {
}
