package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.vertx.http.runtime.FilterConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.PolicyConfig;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;
import java.util.TreeMap;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {

    static final Set unknownRuntime = new HashSet();

    static final Converter conv$1;
    static final Converter conv$10;
    static final Converter conv$9;
    static final Converter conv$13;

    public static volatile HttpConfiguration HttpConfiguration;


    static Object rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy___PolicyConfig_permissions__(NameIterator iterator, SmallRyeConfig config) {
        iterator.previous();
        Object obj = rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy___PolicyConfig_permissions(iterator, config);
        iterator.next();
        return ((io.quarkus.vertx.http.runtime.PolicyConfig)obj).permissions;
    }

    static Object rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy___PolicyConfig_permissions(NameIterator iterator, SmallRyeConfig config) {
        String name = iterator.getPreviousSegment();
        iterator.previous();
        Object obj = rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy__(iterator, config);
        iterator.next();
        Map map = (Map) obj;
        Object val = ((Map)map).get(name);
        if (val != null) {
            return val;
        } else {
            PolicyConfig permission = new PolicyConfig();
            String parentName = iterator.getAllPreviousSegments();
            Config.initGroup$io$quarkus$vertx$http$runtime$PolicyConfig(config, new StringBuilder(parentName), permission);
            map.put(name, permission);
            return permission;
        }
    }


    private static void rtParseKey_quarkus_http_auth_policy___roles(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                final String name = keyIter.getName();
                unknownRuntime.add(name);
                break;
            }

            do {
                if (!keyIter.hasNext()) {
                    final String name = keyIter.getName();
                    unknownRuntime.add(name);
                    break;
                }
                keyIter.next();
                rtParseKey_quarkus_http_auth_policy___roles__(config, keyIter);
            } while (false);
        } while (false);
    }





    private static void rtParseKey_quarkus_http_auth_policy___roles__(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                String name = keyIter.getPreviousSegment();
                keyIter.previous();
                final Object obj = rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy___PolicyConfig_roles__(keyIter, config);
                final Object val = config.getValue(keyIter.getName(), conv$10);
                Map map = (Map) obj;
                map.put(name, val);
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }

    static Object rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy___PolicyConfig_roles__(NameIterator iterator, SmallRyeConfig config) {
        iterator.previous();
        Object obj = rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy___PolicyConfig_roles(iterator, config);
        iterator.next();
        return ((io.quarkus.vertx.http.runtime.PolicyConfig)obj).roles;
    }

    static Object rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy___PolicyConfig_roles(NameIterator iterator, SmallRyeConfig config) {
        String name = iterator.getPreviousSegment();
        iterator.previous();
        Object obj = rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy__(iterator, config);
        iterator.next();
        Map map = (Map) obj;
        Object val = ((Map)map).get(name);
        if (val != null) {
            return val;
        } else {
            PolicyConfig permission = new PolicyConfig();
            String parentName = iterator.getAllPreviousSegments();
            Config.initGroup$io$quarkus$vertx$http$runtime$PolicyConfig(config, new StringBuilder(parentName), permission);
            map.put(name, permission);
            return permission;
        }
    }



    private static void rtParseKey_quarkus_http_auth_policy___roles_allowed(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                keyIter.previous();
                rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy___PolicyConfig_rolesAllowed(keyIter, config);
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }

    static Object rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy___PolicyConfig_rolesAllowed(NameIterator iterator, SmallRyeConfig config) {
        String name = iterator.getPreviousSegment();
        iterator.previous();
        Object obj = rtGetEnclosing_http_HttpConfiguration_auth_AuthRuntimeConfig_rolePolicy__(iterator, config);
        iterator.next();
        Map map = (Map) obj;
        Object val = ((Map)map).get(name);
        if (val != null) {
            return val;
        } else {
            PolicyConfig permission = new PolicyConfig();
            String parentName = iterator.getAllPreviousSegments();
            Config.initGroup$io$quarkus$vertx$http$runtime$PolicyConfig(config, new StringBuilder(parentName), permission);
            map.put(name, permission);
            return permission;
        }
    }




    private static void rtParseKey_quarkus_http_auth_realm(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }






    private static void rtParseKey_quarkus_http_auth_session(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                final String name = keyIter.getName();
                unknownRuntime.add(name);
                break;
            }

            do {
                if (!keyIter.nextSegmentEquals("encryption-key")) {
                    final String name = keyIter.getName();
                    unknownRuntime.add(name);
                    break;
                }
                keyIter.next();
                rtParseKey_quarkus_http_auth_session_encryption_key(config, keyIter);
            } while (false);
        } while (false);
    }

    private static void rtParseKey_quarkus_http_auth_session_encryption_key(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }



    private static void rtParseKey_quarkus_http_body(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                final String name = keyIter.getName();
                unknownRuntime.add(name);
                break;
            }

            do {
                if (!keyIter.nextSegmentEquals("delete-uploaded-files-on-end")) {
                    do {
                        if (!keyIter.nextSegmentEquals("handle-file-uploads")) {
                            do {
                                if (!keyIter.nextSegmentEquals("merge-form-attributes")) {
                                    do {
                                        if (!keyIter.nextSegmentEquals("multipart")) {
                                            do {
                                                if (!keyIter.nextSegmentEquals("preallocate-body-buffer")) {
                                                    do {
                                                        if (!keyIter.nextSegmentEquals("uploads-directory")) {
                                                            final String name = keyIter.getName();
                                                            unknownRuntime.add(name);
                                                            break;
                                                        }
                                                        keyIter.next();
                                                        rtParseKey_quarkus_http_body_uploads_directory(config, keyIter);
                                                    } while (false);
                                                    break;
                                                }
                                                keyIter.next();
                                                rtParseKey_quarkus_http_body_preallocate_body_buffer(config, keyIter);
                                            } while (false);
                                            break;
                                        }
                                        keyIter.next();
                                        rtParseKey_quarkus_http_body_multipart(config, keyIter);
                                    } while (false);
                                    break;
                                }
                                keyIter.next();
                                rtParseKey_quarkus_http_body_merge_form_attributes(config, keyIter);
                            } while (false);
                            break;
                        }
                        keyIter.next();
                        rtParseKey_quarkus_http_body_handle_file_uploads(config, keyIter);
                    } while (false);
                    break;
                }
                keyIter.next();
                rtParseKey_quarkus_http_body_delete_uploaded_files_on_end(config, keyIter);
            } while (false);
        } while (false);
    }

    private static void rtParseKey_quarkus_http_body_delete_uploaded_files_on_end(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }

    private static void rtParseKey_quarkus_http_body_handle_file_uploads(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }

    private static void rtParseKey_quarkus_http_body_merge_form_attributes(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }

    private static void rtParseKey_quarkus_http_body_multipart(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                final String name = keyIter.getName();
                unknownRuntime.add(name);
                break;
            }

            do {
                if (!keyIter.nextSegmentEquals("file-content-types")) {
                    final String name = keyIter.getName();
                    unknownRuntime.add(name);
                    break;
                }
                keyIter.next();
                rtParseKey_quarkus_http_body_multipart_file_content_types(config, keyIter);
            } while (false);
        } while (false);
    }

    private static void rtParseKey_quarkus_http_body_multipart_file_content_types(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }

    private static void rtParseKey_quarkus_http_body_preallocate_body_buffer(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }

    private static void rtParseKey_quarkus_http_body_uploads_directory(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }



    private static void rtParseKey_quarkus_http_cors(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                break;
            }

            do {
                if (!keyIter.nextSegmentEquals("access-control-allow-credentials")) {
                    do {
                        if (!keyIter.nextSegmentEquals("access-control-max-age")) {
                            do {
                                if (!keyIter.nextSegmentEquals("exposed-headers")) {
                                    do {
                                        if (!keyIter.nextSegmentEquals("headers")) {
                                            do {
                                                if (!keyIter.nextSegmentEquals("methods")) {
                                                    do {
                                                        if (!keyIter.nextSegmentEquals("origins")) {
                                                            final String name = keyIter.getName();
                                                            unknownRuntime.add(name);
                                                            break;
                                                        }
                                                        keyIter.next();
                                                        rtParseKey_quarkus_http_cors_origins(config, keyIter);
                                                    } while (false);
                                                    break;
                                                }
                                                keyIter.next();
                                                rtParseKey_quarkus_http_cors_methods(config, keyIter);
                                            } while (false);
                                            break;
                                        }
                                        keyIter.next();
                                        rtParseKey_quarkus_http_cors_headers(config, keyIter);
                                    } while (false);
                                    break;
                                }
                                keyIter.next();
                                rtParseKey_quarkus_http_cors_exposed_headers(config, keyIter);
                            } while (false);
                            break;
                        }
                        keyIter.next();
                        rtParseKey_quarkus_http_cors_access_control_max_age(config, keyIter);
                    } while (false);
                    break;
                }
                keyIter.next();
                rtParseKey_quarkus_http_cors_access_control_allow_credentials(config, keyIter);
            } while (false);
        } while (false);
    }

    private static void rtParseKey_quarkus_http_cors_access_control_allow_credentials(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }

    private static void rtParseKey_quarkus_http_cors_access_control_max_age(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }

    private static void rtParseKey_quarkus_http_cors_exposed_headers(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }

    private static void rtParseKey_quarkus_http_cors_headers(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }

    private static void rtParseKey_quarkus_http_cors_methods(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }

    private static void rtParseKey_quarkus_http_cors_origins(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }




    private static void rtParseKey_quarkus_http_domain_socket(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }

    private static void rtParseKey_quarkus_http_domain_socket_enabled(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }



    private static void rtParseKey_quarkus_http_filter(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                final String name = keyIter.getName();
                unknownRuntime.add(name);
                break;
            }

            do {
                if (!keyIter.hasNext()) {
                    final String name = keyIter.getName();
                    unknownRuntime.add(name);
                    break;
                }
                keyIter.next();
                rtParseKey_quarkus_http_filter__(config, keyIter);
            } while (false);
        } while (false);
    }

    private static void rtParseKey_quarkus_http_filter__(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                final String name = keyIter.getName();
                unknownRuntime.add(name);
                break;
            }

            do {
                if (!keyIter.nextSegmentEquals("header")) {
                    do {
                        if (!keyIter.nextSegmentEquals("matches")) {
                            do {
                                if (!keyIter.nextSegmentEquals("methods")) {
                                    do {
                                        if (!keyIter.nextSegmentEquals("order")) {
                                            final String name = keyIter.getName();
                                            unknownRuntime.add(name);
                                            break;
                                        }
                                        keyIter.next();
                                        rtParseKey_quarkus_http_filter___order(config, keyIter);
                                    } while (false);
                                    break;
                                }
                                keyIter.next();
                                rtParseKey_quarkus_http_filter___methods(config, keyIter);
                            } while (false);
                            break;
                        }
                        keyIter.next();
                        rtParseKey_quarkus_http_filter___matches(config, keyIter);
                    } while (false);
                    break;
                }
                keyIter.next();
                rtParseKey_quarkus_http_filter___header(config, keyIter);
            } while (false);
        } while (false);
    }

    private static void rtParseKey_quarkus_http_filter___header(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                final String name = keyIter.getName();
                unknownRuntime.add(name);
                break;
            }

            do {
                if (!keyIter.hasNext()) {
                    final String name = keyIter.getName();
                    unknownRuntime.add(name);
                    break;
                }
                keyIter.next();
                rtParseKey_quarkus_http_filter___header__(config, keyIter);
            } while (false);
        } while (false);
    }





    private static void rtParseKey_quarkus_http_filter___header__(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                String name = keyIter.getPreviousSegment();
                keyIter.previous();
                final Object obj = rtGetEnclosing_http_HttpConfiguration_filter___FilterConfig_header__(keyIter, config);
                final Object val = config.getValue(keyIter.getName(), conv$1);
                Map map = (Map) obj;
                map.put(name, val);
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }

    static Object rtGetEnclosing_http_HttpConfiguration_filter___FilterConfig_header__(NameIterator iterator, SmallRyeConfig config) {
        iterator.previous();
        Object obj = rtGetEnclosing_http_HttpConfiguration_filter___FilterConfig_header(iterator, config);
        iterator.next();
        return ((io.quarkus.vertx.http.runtime.FilterConfig)obj).header;
    }

    static Object rtGetEnclosing_http_HttpConfiguration_filter___FilterConfig_header(NameIterator iterator, SmallRyeConfig config) {
        String name = iterator.getPreviousSegment();
        iterator.previous();
        Object obj = rtGetEnclosing_http_HttpConfiguration_filter__(iterator, config);
        iterator.next();
        Map map = (Map) obj;
        Object val = ((Map)map).get(name);
        if (val != null) {
            return val;
        } else {
            FilterConfig permission = new FilterConfig();
            String parentName = iterator.getAllPreviousSegments();
            Config.initGroup$io$quarkus$vertx$http$runtime$FilterConfig(config, new StringBuilder(parentName), permission);
            map.put(name, permission);
            return permission;
        }
    }

    static Object rtGetEnclosing_http_HttpConfiguration_filter__(NameIterator iterator, SmallRyeConfig config) {
        iterator.previous();
        Object obj = rtGetEnclosing_http_HttpConfiguration_filter(iterator, config);
        iterator.next();
        return ((io.quarkus.vertx.http.runtime.HttpConfiguration)obj).filter;
    }

    static Object rtGetEnclosing_http_HttpConfiguration_filter(NameIterator iterator, SmallRyeConfig config) {
        return HttpConfiguration;
    }

    static void initGroup$io$quarkus$vertx$http$runtime$FilterConfig(SmallRyeConfig config, StringBuilder nameBuilder, Object o) {
        final int l1 = nameBuilder.length();

        nameBuilder.append('.').append("matches");
        final String name1 = nameBuilder.toString();
        final Converter converter1 = conv$1;
        try {
            Object value = config.getValue(name1, converter1);
            ((FilterConfig)o).matches = (String) value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name1, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name1, e);
        }
        nameBuilder.setLength(l1);
        nameBuilder.append('.').append("header");
        final Object instance1 = new TreeMap();
        ((FilterConfig)o).header = (Map) instance1;
        nameBuilder.setLength(l1);
        nameBuilder.append('.').append("methods");
        final String name2 = nameBuilder.toString();
        final Converter converter2 = conv$9;
        try {
            Object value = config.getValue(name2, converter2);
            ((FilterConfig)o).methods = (Optional) value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name2, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name2, e);
        }
        nameBuilder.setLength(l1);
        nameBuilder.append('.').append("order");
        final String name3 = nameBuilder.toString();
        final Converter converter3 = conv$13;
        try {
            Object value = config.getValue(name3, converter3);
            ((FilterConfig)o).order = (OptionalInt) value;
        } catch (IllegalArgumentException e) {
            ConfigDiagnostic.invalidValue(name3, e);
        } catch (NoSuchElementException e) {
            ConfigDiagnostic.missingValue(name3, e);
        }
        nameBuilder.setLength(l1);
    }

    private static void rtParseKey_quarkus_http_filter___matches(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                keyIter.previous();
                rtGetEnclosing_http_HttpConfiguration_filter___FilterConfig_matches(keyIter, config);
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }

    static Object rtGetEnclosing_http_HttpConfiguration_filter___FilterConfig_matches(NameIterator iterator, SmallRyeConfig config) {
        String name = iterator.getPreviousSegment();
        iterator.previous();
        Object obj = rtGetEnclosing_http_HttpConfiguration_filter__(iterator, config);
        iterator.next();
        Map map = (Map) obj;
        Object val = ((Map)map).get(name);
        if (val != null) {
            return val;
        } else {
            FilterConfig permission = new FilterConfig();
            String parentName = iterator.getAllPreviousSegments();
            Config.initGroup$io$quarkus$vertx$http$runtime$FilterConfig(config, new StringBuilder(parentName), permission);
            map.put(name, permission);
            return permission;
        }
    }

    private static void rtParseKey_quarkus_http_filter___methods(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                keyIter.previous();
                rtGetEnclosing_http_HttpConfiguration_filter___FilterConfig_methods(keyIter, config);
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }

    static Object rtGetEnclosing_http_HttpConfiguration_filter___FilterConfig_methods(NameIterator iterator, SmallRyeConfig config) {
        String name = iterator.getPreviousSegment();
        iterator.previous();
        Object obj = rtGetEnclosing_http_HttpConfiguration_filter__(iterator, config);
        iterator.next();
        Map map = (Map) obj;
        Object val = ((Map)map).get(name);
        if (val != null) {
            return val;
        } else {
            FilterConfig permission = new FilterConfig();
            String parentName = iterator.getAllPreviousSegments();
            Config.initGroup$io$quarkus$vertx$http$runtime$FilterConfig(config, new StringBuilder(parentName), permission);
            map.put(name, permission);
            return permission;
        }
    }

    private static void rtParseKey_quarkus_http_filter___order(SmallRyeConfig config, NameIterator keyIter) {
        do {
            if (!keyIter.hasNext()) {
                keyIter.previous();
                rtGetEnclosing_http_HttpConfiguration_filter___FilterConfig_order(keyIter, config);
                break;
            }

            final String name = keyIter.getName();
            unknownRuntime.add(name);
        } while (false);
    }

}
