package com.cyvitia.ktjrewards.model;

/**
 * Response type of a services.Request call that no screen here reads.
 */
public class AdsResponse {
}
