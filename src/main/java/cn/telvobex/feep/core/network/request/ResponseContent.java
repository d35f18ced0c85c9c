/*
 * Base for response objects, holding an error code, an error message and a list of attached
 * RecordItem entries. Subclasses such as RsaResponse and AddressBookVersionResponse add their own
 * fields, and the class is Serializable.
 */
package cn.telvobex.feep.core.network.request;

import cn.telvobex.feep.core.network.entry.RecordItem;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class ResponseContent implements Serializable {
    /**
     * Codes are kept as strings to match the type of errorCode, with "0" for OK and "1" for error.
     */
    public static final String ERROR_CODE = "1";
    public static final String OK_CODE = "0";
    /**
     * A fixed serial version keeps serialized forms readable across builds as long as the fields
     * are compatible.
     */
    public static final long serialVersionUID = 520;
    protected List<RecordItem> attaItems;
    protected String errorCode;
    protected String errorMessage;

    public List<RecordItem> getAttaItems() {
        return this.attaItems;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * The default handle returns the JSON text unchanged, and subclasses can override it to
     * produce something else.
     */
    public String handle(JSONObject json) {
        return json.toString();
    }

    public void setAttaItems(List<RecordItem> attaItems) {
        this.attaItems = attaItems;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
