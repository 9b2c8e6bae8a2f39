/*
 * Immutable request body carrying an activation code, a device type description and a device id
 * hash, all fixed in the constructor and only read back through getters.
 */
package cz.gardatro.vigo.sdk.requests;

/**
 * Activation code request class
 */
public class ActivateRequest {
    private final String activationCode;
    private final String deviceTypeDescr;
    private final String deviceIdHash;


    public ActivateRequest(String activationCode, String deviceTypeDescr, String deviceIdHash) {
        this.activationCode = activationCode;
        this.deviceTypeDescr = deviceTypeDescr;
        this.deviceIdHash = deviceIdHash;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public String getDeviceTypeDescr() {
        return deviceTypeDescr;
    }

    public String getDeviceIdHash() {
        return deviceIdHash;
    }
}
