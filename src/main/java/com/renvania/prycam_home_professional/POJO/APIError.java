/*
 * Describes a failed API call with its result code, its HTTP status and a text description.
 */
package com.renvania.prycam_home_professional.POJO;

public class APIError {
    public APIResultCode Code;
    public String Description;
    public int HTTPCode;

    public APIError(APIResultCode code, int httpCode, String description) {
        this.Code = code;
        this.HTTPCode = httpCode;
        this.Description = description;
    }
}
