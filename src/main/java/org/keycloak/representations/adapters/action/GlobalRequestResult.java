package org.keycloak.representations.adapters.action;

import java.util.List;

/**
 * What an admin action sent to the clients came to: the URLs that took it and those that failed.
 */
public record GlobalRequestResult(List<String> successRequests, List<String> failedRequests) {
}
