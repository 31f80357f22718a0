package org.keycloak.vault;

import org.keycloak.provider.Provider;

/**
 * Resolves the vault expressions ({@code ${vault.key}}) that realm settings may hold in place of secrets.
 */
public interface VaultTranscriber extends Provider {
}
