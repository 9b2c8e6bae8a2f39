package cz.gardatro.vigo.rest;

import com.dorrobex.vigoutils.model.ErrorRestApi;

/**
 * Interface RestErrorCallback - interface for error callback from REST request
 */
public interface RestErrorCallback {

    /**
     * Error callback on REST. ErrorRestApi contains parsed data from REST server error response.
     *
     * @param errorRestApi an ErrorRestApi containing response data
     */
    void error(final ErrorRestApi errorRestApi);
}
