/*
 * Declares a conversion from a JSON error body to ErrorRestApi.
 */
package com.dorrobex.vigoutils.interfaces;

import com.dorrobex.vigoutils.model.ErrorRestApi;

import org.json.JSONObject;

public interface JSONUtilsApi {

    ErrorRestApi JSONtoErrorRestApi (final JSONObject jsonObject);
}
