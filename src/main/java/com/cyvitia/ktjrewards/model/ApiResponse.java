package com.cyvitia.ktjrewards.model;

/**
 * Response type of the FAQ calls of services.Request, which no screen here reads.
 */
public class ApiResponse<T> {
    public static class Category {
    }

    public static class FaqListItem {
    }

    public static class FaqDetailWrapper {
    }
}
