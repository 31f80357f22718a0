package org.keycloak.quarkus.runtime.integration.web;

import java.util.Set;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

/**
 * Answers 404 on the paths the server does not serve: the metrics, and the health endpoints other than the checks it
 * exposes ({@code /health}, {@code /health/live}, {@code /health/ready}, {@code /health/started}), which it hands on to their routes.
 */
public class NotFoundHandler implements Handler<RoutingContext> {

    private static final Set<String> HEALTH_CHECKS = Set.of("/health", "/health/live", "/health/ready", "/health/started");

    @Override
    public void handle(RoutingContext context) {
        if (HEALTH_CHECKS.contains(context.normalizedPath())) {
            context.next();
            return;
        }
        context.response().setStatusCode(404).end();
    }
}
