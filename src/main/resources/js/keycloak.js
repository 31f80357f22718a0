/*
 * The JavaScript adapter: signs a browser application in with OpenID Connect's authorization code flow and PKCE, keeps
 * its tokens and refreshes them. new Keycloak({url, realm, clientId}) or new Keycloak('/keycloak.json').
 */
(() => {
    'use strict';

    const base64Url = bytes => btoa(String.fromCharCode(...new Uint8Array(bytes)))
        .replace(/\+/g, '-').replace(/\//g, '_').replace(/=+$/, '');
    const decodeToken = token => token ? JSON.parse(new TextDecoder().decode(Uint8Array.from(
        atob(token.split('.')[1].replace(/-/g, '+').replace(/_/g, '/')), c => c.charCodeAt(0)))) : undefined;
    const CALLBACK = 'kc-callback-';
    const here = () => location.href.replace(/#.*/, '');

    class Keycloak {
        constructor(config) {
            this.config = config;
            this.authenticated = false;
        }

        /** Loads the configuration, completes a sign-in callback or starts one by onLoad; resolves to authenticated. */
        async init(options = {}) {
            this.options = options;
            this.responseMode = options.responseMode || 'fragment';
            this.pkceMethod = options.pkceMethod === undefined ? 'S256' : options.pkceMethod;
            let config = this.config || 'keycloak.json';
            if (typeof config === 'string') {
                const json = await (await fetch(config)).json();
                config = {url: json['auth-server-url'], realm: json.realm, clientId: json.resource};
            }
            this.clientId = config.clientId;
            this.realm = config.realm;
            const realmUrl = config.url.replace(/\/$/, '') + '/realms/' + encodeURIComponent(config.realm);
            const oidc = realmUrl + '/protocol/openid-connect/';
            this.endpoints = {
                authorize: oidc + 'auth', token: oidc + 'token', logout: oidc + 'logout', userinfo: oidc + 'userinfo',
                account: realmUrl + '/account'
            };
            const callback = this.parseCallback();
            if (callback) {
                await this.processCallback(callback);
            } else if (options.token) {
                this.setToken(options.token, options.refreshToken, options.idToken);
                this.onAuthSuccess?.();
            } else if (options.onLoad === 'login-required' || options.onLoad === 'check-sso') {
                await this.login(options.onLoad === 'check-sso' ? {prompt: 'none'} : {});
                return new Promise(() => {});
            }
            this.onReady?.(this.authenticated);
            return this.authenticated;
        }

        /** The authorization request's URL; what the callback needs is kept in sessionStorage under its state. */
        async createLoginUrl(options = {}) {
            const state = crypto.randomUUID();
            const nonce = crypto.randomUUID();
            const redirectUri = options.redirectUri || this.options.redirectUri || here();
            const scope = options.scope || this.options.scope;
            const params = new URLSearchParams({
                client_id: this.clientId, redirect_uri: redirectUri, state, nonce, response_mode: this.responseMode,
                response_type: 'code', scope: scope ? (scope.split(' ').includes('openid') ? scope : 'openid ' + scope) : 'openid'
            });
            const optional = {prompt: options.prompt, max_age: options.maxAge, login_hint: options.loginHint,
                kc_idp_hint: options.idpHint, ui_locales: options.locale, kc_action: options.action};
            Object.entries(optional).filter(([, value]) => value !== undefined).forEach(([name, value]) => params.set(name, value));
            let verifier;
            if (this.pkceMethod) {
                verifier = base64Url(crypto.getRandomValues(new Uint8Array(48)));
                params.set('code_challenge', base64Url(await crypto.subtle.digest('SHA-256', new TextEncoder().encode(verifier))));
                params.set('code_challenge_method', 'S256');
            }
            sessionStorage.setItem(CALLBACK + state, JSON.stringify({nonce, redirectUri, verifier, prompt: options.prompt}));
            return this.endpoints.authorize + '?' + params;
        }

        async login(options) {
            location.assign(await this.createLoginUrl(options));
        }

        createLogoutUrl(options = {}) {
            const params = new URLSearchParams({client_id: this.clientId,
                post_logout_redirect_uri: options.redirectUri || this.options.redirectUri || here()});
            if (this.idToken) {
                params.set('id_token_hint', this.idToken);
            }
            return this.endpoints.logout + '?' + params;
        }

        async logout(options) {
            location.replace(this.createLogoutUrl(options));
        }

        isTokenExpired(minValidity = 0) {
            if (!this.tokenParsed) {
                throw new Error('Not authenticated');
            }
            return this.tokenParsed.exp - Math.ceil(Date.now() / 1000) + this.timeSkew - minValidity < 0;
        }

        /** Refreshes the tokens when the access token expires within minValidity seconds (-1: always); resolves to refreshed. */
        updateToken(minValidity = 5) {
            if (!this.refreshToken) {
                return Promise.reject(new Error('Not authenticated'));
            }
            if (minValidity !== -1 && !this.isTokenExpired(minValidity)) {
                return Promise.resolve(false);
            }
            this.refreshing = this.refreshing || this.tokenRequest({grant_type: 'refresh_token', refresh_token: this.refreshToken})
                .then(() => {
                    this.onAuthRefreshSuccess?.();
                    return true;
                }, error => {
                    this.onAuthRefreshError?.();
                    throw error;
                }).finally(() => this.refreshing = null);
            return this.refreshing;
        }

        hasRealmRole(role) {
            return !!this.realmAccess?.roles?.includes(role);
        }

        hasResourceRole(role, resource) {
            return !!this.resourceAccess?.[resource || this.clientId]?.roles?.includes(role);
        }

        async loadUserProfile() {
            return this.profile = await this.get(this.endpoints.account);
        }

        async loadUserInfo() {
            return this.userInfo = await this.get(this.endpoints.userinfo);
        }

        clearToken() {
            clearTimeout(this.expiryTimer);
            ['token', 'tokenParsed', 'refreshToken', 'refreshTokenParsed', 'idToken', 'idTokenParsed', 'subject', 'sessionId',
                'realmAccess', 'resourceAccess', 'timeSkew'].forEach(name => delete this[name]);
            this.authenticated = false;
        }

        setToken(token, refreshToken, idToken) {
            clearTimeout(this.expiryTimer);
            this.token = token;
            this.tokenParsed = decodeToken(token);
            this.refreshToken = refreshToken;
            this.refreshTokenParsed = decodeToken(refreshToken);
            this.idToken = idToken;
            this.idTokenParsed = decodeToken(idToken);
            this.subject = this.tokenParsed.sub;
            this.sessionId = this.tokenParsed.sid;
            this.realmAccess = this.tokenParsed.realm_access;
            this.resourceAccess = this.tokenParsed.resource_access;
            this.timeSkew = Math.floor(Date.now() / 1000) - this.tokenParsed.iat;
            this.authenticated = true;
            if (this.onTokenExpired) {
                const expiresIn = (this.tokenParsed.exp - Date.now() / 1000 + this.timeSkew) * 1000;
                this.expiryTimer = setTimeout(() => this.onTokenExpired(), Math.max(expiresIn, 0));
            }
        }

        /** The callback's parameters when the URL holds a response to a request of this page; they leave the URL. */
        parseCallback() {
            const url = new URL(location.href);
            const query = this.responseMode === 'query';
            const params = new URLSearchParams(query ? url.search : url.hash.slice(1));
            const stored = params.get('state') && sessionStorage.getItem(CALLBACK + params.get('state'));
            if (!stored || !params.has('code') && !params.has('error')) {
                return null;
            }
            sessionStorage.removeItem(CALLBACK + params.get('state'));
            const callback = {...JSON.parse(stored), code: params.get('code'), error: params.get('error'),
                errorDescription: params.get('error_description')};
            ['code', 'state', 'session_state', 'iss', 'error', 'error_description', 'error_uri'].forEach(name => params.delete(name));
            url[query ? 'search' : 'hash'] = params.toString();
            history.replaceState(history.state, '', url.toString());
            return callback;
        }

        async processCallback(callback) {
            if (callback.error) {
                if (callback.prompt === 'none') {
                    return;
                }
                const error = {error: callback.error, error_description: callback.errorDescription};
                this.onAuthError?.(error);
                throw error;
            }
            await this.tokenRequest({grant_type: 'authorization_code', code: callback.code, redirect_uri: callback.redirectUri,
                ...(callback.verifier ? {code_verifier: callback.verifier} : {})});
            if (this.idTokenParsed && this.idTokenParsed.nonce !== callback.nonce) {
                this.clearToken();
                const error = {error: 'invalid_nonce', error_description: 'Invalid nonce'};
                this.onAuthError?.(error);
                throw error;
            }
            this.onAuthSuccess?.();
        }

        async tokenRequest(params) {
            const response = await fetch(this.endpoints.token, {method: 'POST',
                body: new URLSearchParams({...params, client_id: this.clientId})});
            const json = await response.json();
            if (!response.ok) {
                if (params.grant_type === 'refresh_token' && response.status === 400) {
                    this.clearToken();
                }
                throw json;
            }
            this.setToken(json.access_token, json.refresh_token, json.id_token);
        }

        async get(url) {
            const response = await fetch(url, {headers: {Accept: 'application/json', Authorization: 'Bearer ' + this.token}});
            if (!response.ok) {
                throw new Error(response.status + ' ' + url);
            }
            return response.json();
        }
    }

    globalThis.Keycloak = Keycloak;
})();
