package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.NameIterator;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Set;

public final class Config {

    // Property names that matched no known configuration key
    static final Set<String> unknown = new HashSet<>();

    private static void siParseKey_quarkus_http_auth_policy___roles(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.hasNext()) {
                ni.next();
                emptyParseKey(config, ni);
            } else {
                unknown.add(ni.getName());
            }
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_http_auth_session(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.nextSegmentEquals("encryption-key")) {
                ni.next();
                emptyParseKey(config, ni);
            } else {
                unknown.add(ni.getName());
            }
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_http_compress_media_types(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            unknown.add(ni.getName());
        } else {
            return;
        }
    }

    private static void siParseKey_quarkus_http_compression_level(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            unknown.add(ni.getName());
        } else {
            return;
        }
    }

    private static void siParseKey_quarkus_http_enable_compression(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            unknown.add(ni.getName());
        } else {
            return;
        }
    }

    private static void siParseKey_quarkus_http_enable_decompression(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            unknown.add(ni.getName());
        } else {
            return;
        }
    }

    private static void siParseKey_quarkus_http_non_application_root_path(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            unknown.add(ni.getName());
        } else {
            return;
        }
    }

    private static void siParseKey_quarkus_http_root_path(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            unknown.add(ni.getName());
        } else {
            return;
        }
    }

    private static void siParseKey_quarkus_http_ssl(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.nextSegmentEquals("client-auth")) {
                ni.next();
                siParseKey_quarkus_http_ssl_client_auth(config, ni);
            } else {
                
                if (ni.nextSegmentEquals("certificate")) {
                    ni.next();
                    siParseKey_quarkus_http_ssl_certificate(config, ni);
                } else {
                    
                    if (ni.nextSegmentEquals("cipher-suites")) {
                        ni.next();
                        emptyParseKey(config, ni);
                    } else {
                        
                        if (ni.nextSegmentEquals("protocols")) {
                            ni.next();
                            emptyParseKey(config, ni);
                        } else {
                            
                            if (ni.nextSegmentEquals("sni")) {
                                ni.next();
                                emptyParseKey(config, ni);
                            } else {
                                unknown.add(ni.getName());
                            }
                        }
                    }
                }
            }
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_http_ssl_client_auth(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            unknown.add(ni.getName());
        } else {
            return;
        }
    }

    private static void siParseKey_quarkus_http_ssl_certificate(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.nextSegmentEquals("credentials-provider")) {
                ni.next();
                emptyParseKey(config, ni);
            } else {
                
                if (ni.nextSegmentEquals("credentials-provider-name")) {
                    ni.next();
                    emptyParseKey(config, ni);
                } else {
                    
                    if (ni.nextSegmentEquals("files")) {
                        ni.next();
                        emptyParseKey(config, ni);
                    } else {
                        
                        if (ni.nextSegmentEquals("key-files")) {
                            ni.next();
                            emptyParseKey(config, ni);
                        } else {
                            
                            if (ni.nextSegmentEquals("key-store-file")) {
                                ni.next();
                                emptyParseKey(config, ni);
                            } else {
                                
                                if (ni.nextSegmentEquals("key-store-file-type")) {
                                    ni.next();
                                    emptyParseKey(config, ni);
                                } else {
                                    
                                    if (ni.nextSegmentEquals("key-store-key-alias")) {
                                        ni.next();
                                        emptyParseKey(config, ni);
                                    } else {
                                        
                                        if (ni.nextSegmentEquals("key-store-key-password")) {
                                            ni.next();
                                            emptyParseKey(config, ni);
                                        } else {
                                            
                                            if (ni.nextSegmentEquals("key-store-key-password-key")) {
                                                ni.next();
                                                emptyParseKey(config, ni);
                                            } else {
                                                
                                                if (ni.nextSegmentEquals("key-store-password")) {
                                                    ni.next();
                                                    emptyParseKey(config, ni);
                                                } else {
                                                    
                                                    if (ni.nextSegmentEquals("key-store-password-key")) {
                                                        ni.next();
                                                        emptyParseKey(config, ni);
                                                    } else {
                                                        
                                                        if (ni.nextSegmentEquals("key-store-provider")) {
                                                            ni.next();
                                                            emptyParseKey(config, ni);
                                                        } else {
                                                            
                                                            if (ni.nextSegmentEquals("trust-store-cert-alias")) {
                                                                ni.next();
                                                                emptyParseKey(config, ni);
                                                            } else {
                                                                
                                                                if (ni.nextSegmentEquals("trust-store-file")) {
                                                                    ni.next();
                                                                    emptyParseKey(config, ni);
                                                                } else {
                                                                    
                                                                    if (ni.nextSegmentEquals("trust-store-file-type")) {
                                                                        ni.next();
                                                                        emptyParseKey(config, ni);
                                                                    } else {
                                                                        
                                                                        if (ni.nextSegmentEquals("trust-store-password")) {
                                                                            ni.next();
                                                                            emptyParseKey(config, ni);
                                                                        } else {
                                                                            
                                                                            if (ni.nextSegmentEquals("trust-store-password-key")) {
                                                                                ni.next();
                                                                                emptyParseKey(config, ni);
                                                                            } else {
                                                                                
                                                                                if (ni.nextSegmentEquals("trust-store-provider")) {
                                                                                    ni.next();
                                                                                    emptyParseKey(config, ni);
                                                                                } else {
                                                                                    unknown.add(ni.getName());
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_http_test_timeout(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            unknown.add(ni.getName());
        } else {
            return;
        }
    }

    private static void siParseKey_quarkus_http_virtual(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            unknown.add(ni.getName());
        } else {
            return;
        }
    }

    private static void siParseKey_quarkus_http_access_log(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.nextSegmentEquals("base-file-name")) {
                ni.next();
                emptyParseKey(config, ni);
            } else {
                
                if (ni.nextSegmentEquals("category")) {
                    ni.next();
                    emptyParseKey(config, ni);
                } else {
                    
                    if (ni.nextSegmentEquals("enabled")) {
                        ni.next();
                        emptyParseKey(config, ni);
                    } else {
                        
                        if (ni.nextSegmentEquals("exclude-pattern")) {
                            ni.next();
                            emptyParseKey(config, ni);
                        } else {
                            
                            if (ni.nextSegmentEquals("log-directory")) {
                                ni.next();
                                emptyParseKey(config, ni);
                            } else {
                                
                                if (ni.nextSegmentEquals("log-suffix")) {
                                    ni.next();
                                    emptyParseKey(config, ni);
                                } else {
                                    
                                    if (ni.nextSegmentEquals("log-to-file")) {
                                        ni.next();
                                        emptyParseKey(config, ni);
                                    } else {
                                        
                                        if (ni.nextSegmentEquals("pattern")) {
                                            ni.next();
                                            emptyParseKey(config, ni);
                                        } else {
                                            
                                            if (ni.nextSegmentEquals("rotate")) {
                                                ni.next();
                                                emptyParseKey(config, ni);
                                            } else {
                                                unknown.add(ni.getName());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_http_body(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.nextSegmentEquals("delete-uploaded-files-on-end")) {
                ni.next();
                emptyParseKey(config, ni);
            } else {
                
                if (ni.nextSegmentEquals("handle-file-uploads")) {
                    ni.next();
                    emptyParseKey(config, ni);
                } else {
                    
                    if (ni.nextSegmentEquals("merge-form-attributes")) {
                        ni.next();
                        emptyParseKey(config, ni);
                    } else {
                        
                        if (ni.nextSegmentEquals("multipart")) {
                            ni.next();
                            siParseKey_quarkus_http_body_multipart(config, ni);
                        } else {
                            
                            if (ni.nextSegmentEquals("preallocate-body-buffer")) {
                                ni.next();
                                emptyParseKey(config, ni);
                            } else {
                                
                                if (ni.nextSegmentEquals("uploads-directory")) {
                                    ni.next();
                                    emptyParseKey(config, ni);
                                } else {
                                    unknown.add(ni.getName());
                                }
                            }
                        }
                    }
                }
            }
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_http_body_multipart(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.nextSegmentEquals("file-content-types")) {
                ni.next();
                emptyParseKey(config, ni);
            } else {
                unknown.add(ni.getName());
            }
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_http_cors(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.nextSegmentEquals("access-control-allow-credentials")) {
                ni.next();
                emptyParseKey(config, ni);
            } else {
                
                if (ni.nextSegmentEquals("access-control-max-age")) {
                    ni.next();
                    emptyParseKey(config, ni);
                } else {
                    
                    if (ni.nextSegmentEquals("exposed-headers")) {
                        ni.next();
                        emptyParseKey(config, ni);
                    } else {
                        
                        if (ni.nextSegmentEquals("headers")) {
                            ni.next();
                            emptyParseKey(config, ni);
                        } else {
                            
                            if (ni.nextSegmentEquals("methods")) {
                                ni.next();
                                emptyParseKey(config, ni);
                            } else {
                                
                                if (ni.nextSegmentEquals("origins")) {
                                    ni.next();
                                    emptyParseKey(config, ni);
                                } else {
                                    unknown.add(ni.getName());
                                }
                            }
                        }
                    }
                }
            }
        } else {
            return;
        }
    }

    private static void siParseKey_quarkus_http_filter(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.hasNext()) {
                ni.next();
                siParseKey_quarkus_http_filter__(config, ni);
            } else {
                unknown.add(ni.getName());
            }
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_http_filter__(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.nextSegmentEquals("header")) {
                ni.next();
                siParseKey_quarkus_http_filter___header(config, ni);
            } else {
                
                if (ni.nextSegmentEquals("matches")) {
                    ni.next();
                    emptyParseKey(config, ni);
                } else {
                    
                    if (ni.nextSegmentEquals("methods")) {
                        ni.next();
                        emptyParseKey(config, ni);
                    } else {
                        
                        if (ni.nextSegmentEquals("order")) {
                            ni.next();
                            emptyParseKey(config, ni);
                        } else {
                            unknown.add(ni.getName());
                        }
                    }
                }
            }
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_http_filter___header(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.hasNext()) {
                ni.next();
                emptyParseKey(config, ni);
            } else {
                unknown.add(ni.getName());
            }
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_http_header(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.hasNext()) {
                ni.next();
                siParseKey_quarkus_http_header__(config, ni);
            } else {
                unknown.add(ni.getName());
            }
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_http_header__(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.nextSegmentEquals("methods")) {
                ni.next();
                emptyParseKey(config, ni);
            } else {
                
                if (ni.nextSegmentEquals("path")) {
                    ni.next();
                    emptyParseKey(config, ni);
                } else {
                    
                    if (ni.nextSegmentEquals("value")) {
                        ni.next();
                        emptyParseKey(config, ni);
                    } else {
                        unknown.add(ni.getName());
                    }
                }
            }
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_http_limits(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.nextSegmentEquals("header-table-size")) {
                ni.next();
                emptyParseKey(config, ni);
            } else {
                
                if (ni.nextSegmentEquals("max-body-size")) {
                    ni.next();
                    emptyParseKey(config, ni);
                } else {
                    
                    if (ni.nextSegmentEquals("max-chunk-size")) {
                        ni.next();
                        emptyParseKey(config, ni);
                    } else {
                        
                        if (ni.nextSegmentEquals("max-concurrent-streams")) {
                            ni.next();
                            emptyParseKey(config, ni);
                        } else {
                            
                            if (ni.nextSegmentEquals("max-connections")) {
                                ni.next();
                                emptyParseKey(config, ni);
                            } else {
                                
                                if (ni.nextSegmentEquals("max-form-attribute-size")) {
                                    ni.next();
                                    emptyParseKey(config, ni);
                                } else {
                                    
                                    if (ni.nextSegmentEquals("max-frame-size")) {
                                        ni.next();
                                        emptyParseKey(config, ni);
                                    } else {
                                        
                                        if (ni.nextSegmentEquals("max-header-list-size")) {
                                            ni.next();
                                            emptyParseKey(config, ni);
                                        } else {
                                            
                                            if (ni.nextSegmentEquals("max-header-size")) {
                                                ni.next();
                                                emptyParseKey(config, ni);
                                            } else {
                                                
                                                if (ni.nextSegmentEquals("max-initial-line-length")) {
                                                    ni.next();
                                                    emptyParseKey(config, ni);
                                                } else {
                                                    
                                                    if (ni.nextSegmentEquals("rst-flood-max-rst-frame-per-window")) {
                                                        ni.next();
                                                        emptyParseKey(config, ni);
                                                    } else {
                                                        
                                                        if (ni.nextSegmentEquals("rst-flood-window-duration")) {
                                                            ni.next();
                                                            emptyParseKey(config, ni);
                                                        } else {
                                                            unknown.add(ni.getName());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_http_proxy(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.nextSegmentEquals("allow-forwarded")) {
                ni.next();
                emptyParseKey(config, ni);
            } else {
                
                if (ni.nextSegmentEquals("allow-x-forwarded")) {
                    ni.next();
                    emptyParseKey(config, ni);
                } else {
                    
                    if (ni.nextSegmentEquals("enable-forwarded-host")) {
                        ni.next();
                        emptyParseKey(config, ni);
                    } else {
                        
                        if (ni.nextSegmentEquals("enable-forwarded-prefix")) {
                            ni.next();
                            emptyParseKey(config, ni);
                        } else {
                            
                            if (ni.nextSegmentEquals("forwarded-host-header")) {
                                ni.next();
                                emptyParseKey(config, ni);
                            } else {
                                
                                if (ni.nextSegmentEquals("forwarded-prefix-header")) {
                                    ni.next();
                                    emptyParseKey(config, ni);
                                } else {
                                    
                                    if (ni.nextSegmentEquals("proxy-address-forwarding")) {
                                        ni.next();
                                        emptyParseKey(config, ni);
                                    } else {
                                        
                                        if (ni.nextSegmentEquals("trusted-proxies")) {
                                            ni.next();
                                            emptyParseKey(config, ni);
                                        } else {
                                            
                                            if (ni.nextSegmentEquals("use-proxy-protocol")) {
                                                ni.next();
                                                emptyParseKey(config, ni);
                                            } else {
                                                unknown.add(ni.getName());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_http_same_site_cookie(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.hasNext()) {
                ni.next();
                siParseKey_quarkus_http_same_site_cookie__(config, ni);
            } else {
                unknown.add(ni.getName());
            }
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_http_same_site_cookie__(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.nextSegmentEquals("add-secure-for-none")) {
                ni.next();
                emptyParseKey(config, ni);
            } else {
                
                if (ni.nextSegmentEquals("case-sensitive")) {
                    ni.next();
                    emptyParseKey(config, ni);
                } else {
                    
                    if (ni.nextSegmentEquals("enable-client-checker")) {
                        ni.next();
                        emptyParseKey(config, ni);
                    } else {
                        
                        if (ni.nextSegmentEquals("value")) {
                            ni.next();
                            emptyParseKey(config, ni);
                        } else {
                            unknown.add(ni.getName());
                        }
                    }
                }
            }
        } else {
            unknown.add(ni.getName());
        }
    }

    private static void siParseKey_quarkus_http_static_resources(SmallRyeConfig config, NameIterator ni) {
        if (ni.hasNext()) {
            if (ni.nextSegmentEquals("cache-entry-timeout")) {
                ni.next();
                emptyParseKey(config, ni);
            } else {
                
                if (ni.nextSegmentEquals("caching-enabled")) {
                    ni.next();
                    emptyParseKey(config, ni);
                } else {
                    
                    if (ni.nextSegmentEquals("enable-range-support")) {
                        ni.next();
                        emptyParseKey(config, ni);
                    } else {
                        
                        if (ni.nextSegmentEquals("include-hidden")) {
                            ni.next();
                            emptyParseKey(config, ni);
                        } else {
                            
                            if (ni.nextSegmentEquals("index-page")) {
                                ni.next();
                                emptyParseKey(config, ni);
                            } else {
                                
                                if (ni.nextSegmentEquals("max-age")) {
                                    ni.next();
                                    emptyParseKey(config, ni);
                                } else {
                                    
                                    if (ni.nextSegmentEquals("max-cache-size")) {
                                        ni.next();
                                        emptyParseKey(config, ni);
                                    } else {
                                        unknown.add(ni.getName());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            unknown.add(ni.getName());
        }
    }
}
