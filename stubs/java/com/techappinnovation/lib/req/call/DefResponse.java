// Replaces the missing helper library com.techappinnovation.lib (not served by any registry).
package com.techappinnovation.lib.req.call;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's common reply: a status code as text, a message and, where the call changes them,
 * the user's balances; "file" names what the call produced.
 */
public class DefResponse {
    @SerializedName("status")
    String status;

    @SerializedName("message")
    String message;

    @SerializedName("diamond")
    String diamond;

    @SerializedName("balance")
    String balance;

    @SerializedName("file")
    String file;

    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    public final String getDiamond() {
        return diamond;
    }

    public final String getBalance() {
        return balance;
    }

    public final String getFile() {
        return file;
    }
}
