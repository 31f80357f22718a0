package io.quarkus.runtime.generated;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.vertx.http.runtime.PolicyConfig;
import io.quarkus.vertx.http.runtime.PolicyMappingConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.quarkus.vertx.http.runtime.management.ManagementRuntimeAuthConfig;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {
	static final Set unknownRuntime = new HashSet();
	static final Converter conv$10;
	
	


	static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions___PolicyMappingConfig_enabled(NameIterator iterator, SmallRyeConfig config) {
		String previousSegment = iterator.getPreviousSegment();
		iterator.previous();

		Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions__(iterator, config);

		iterator.next();
		Map enclosingMap = (Map) enclosing;
		Object existing = enclosingMap.get(previousSegment);
		if (existing != null) {
			return existing;
		}

		PolicyMappingConfig value = new PolicyMappingConfig();
		String allPreviousSegments = iterator.getAllPreviousSegments();
		initGroup$io$quarkus$vertx$http$runtime$PolicyMappingConfig(config, new StringBuilder(allPreviousSegments), value);
		enclosingMap.put(previousSegment, value);
		return value;
	}
	private static void rtParseKey_quarkus_management_auth_permission___methods(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {
			iterator.previous();

			rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions___PolicyMappingConfig_methods(iterator, config);
			return;
		}

		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions___PolicyMappingConfig_methods(NameIterator iterator, SmallRyeConfig config) {
		String previousSegment = iterator.getPreviousSegment();
		iterator.previous();

		Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions__(iterator, config);

		iterator.next();
		Map enclosingMap = (Map) enclosing;
		Object existing = enclosingMap.get(previousSegment);
		if (existing != null) {
			return existing;
		}

		PolicyMappingConfig value = new PolicyMappingConfig();
		String allPreviousSegments = iterator.getAllPreviousSegments();
		initGroup$io$quarkus$vertx$http$runtime$PolicyMappingConfig(config, new StringBuilder(allPreviousSegments), value);
		enclosingMap.put(previousSegment, value);
		return value;
	}
	private static void rtParseKey_quarkus_management_auth_permission___paths(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {
			iterator.previous();

			rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions___PolicyMappingConfig_paths(iterator, config);
			return;
		}

		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions___PolicyMappingConfig_paths(NameIterator iterator, SmallRyeConfig config) {
		String previousSegment = iterator.getPreviousSegment();
		iterator.previous();

		Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions__(iterator, config);

		iterator.next();
		Map enclosingMap = (Map) enclosing;
		Object existing = enclosingMap.get(previousSegment);
		if (existing != null) {
			return existing;
		}

		PolicyMappingConfig value = new PolicyMappingConfig();
		String allPreviousSegments = iterator.getAllPreviousSegments();
		initGroup$io$quarkus$vertx$http$runtime$PolicyMappingConfig(config, new StringBuilder(allPreviousSegments), value);
		enclosingMap.put(previousSegment, value);
		return value;
	}
	private static void rtParseKey_quarkus_management_auth_permission___policy(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {
			iterator.previous();

			rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions___PolicyMappingConfig_policy(iterator, config);
			return;
		}

		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions___PolicyMappingConfig_policy(NameIterator iterator, SmallRyeConfig config) {
		String previousSegment = iterator.getPreviousSegment();
		iterator.previous();

		Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions__(iterator, config);

		iterator.next();
		Map enclosingMap = (Map) enclosing;
		Object existing = enclosingMap.get(previousSegment);
		if (existing != null) {
			return existing;
		}

		PolicyMappingConfig value = new PolicyMappingConfig();
		String allPreviousSegments = iterator.getAllPreviousSegments();
		initGroup$io$quarkus$vertx$http$runtime$PolicyMappingConfig(config, new StringBuilder(allPreviousSegments), value);
		enclosingMap.put(previousSegment, value);
		return value;
	}
	private static void rtParseKey_quarkus_management_auth_permission___shared(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {
			iterator.previous();

			rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions___PolicyMappingConfig_shared(iterator, config);
			return;
		}

		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions___PolicyMappingConfig_shared(NameIterator iterator, SmallRyeConfig config) {
		String previousSegment = iterator.getPreviousSegment();
		iterator.previous();

		Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_permissions__(iterator, config);

		iterator.next();
		Map enclosingMap = (Map) enclosing;
		Object existing = enclosingMap.get(previousSegment);
		if (existing != null) {
			return existing;
		}

		PolicyMappingConfig value = new PolicyMappingConfig();
		String allPreviousSegments = iterator.getAllPreviousSegments();
		initGroup$io$quarkus$vertx$http$runtime$PolicyMappingConfig(config, new StringBuilder(allPreviousSegments), value);
		enclosingMap.put(previousSegment, value);
		return value;
	}
	private static void rtParseKey_quarkus_management_auth_policy(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {
			String name = iterator.getName();
			unknownRuntime.add(name);
			return;
		}

		if (! iterator.hasNext()) {
			String name = iterator.getName();
			unknownRuntime.add(name);
			return;
		}
		iterator.next();

		rtParseKey_quarkus_management_auth_policy__(config, iterator);
	}
	private static void rtParseKey_quarkus_management_auth_policy__(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {
			String name = iterator.getName();
			unknownRuntime.add(name);
			return;
		}

		if (iterator.nextSegmentEquals("permission-class")) {
			{
				iterator.next();

				rtParseKey_quarkus_management_auth_policy___permission_class(config, iterator);
			}
		} else {
			if (iterator.nextSegmentEquals("permissions")) {
				{
					iterator.next();

					rtParseKey_quarkus_management_auth_policy___permissions(config, iterator);
				}
			} else {
				if (iterator.nextSegmentEquals("roles")) {
					{
						iterator.next();

						rtParseKey_quarkus_management_auth_policy___roles(config, iterator);
					}
				} else {
					if (iterator.nextSegmentEquals("roles-allowed")) {
						{
							iterator.next();

							rtParseKey_quarkus_management_auth_policy___roles_allowed(config, iterator);
						}
					} else {
					String name = iterator.getName();
					unknownRuntime.add(name);
					}
				}
			}
		}
	}
	private static void rtParseKey_quarkus_management_auth_policy___permission_class(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {
			iterator.previous();

			rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy___PolicyConfig_permissionClass(iterator, config);
			return;
		}

		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy___PolicyConfig_permissionClass(NameIterator iterator, SmallRyeConfig config) {
		String previousSegment = iterator.getPreviousSegment();
		iterator.previous();

		Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy__(iterator, config);

		iterator.next();
		Map enclosingMap = (Map) enclosing;
		Object existing = enclosingMap.get(previousSegment);
		if (existing != null) {
			return existing;
		}

		PolicyConfig value = new PolicyConfig();
		String allPreviousSegments = iterator.getAllPreviousSegments();
		initGroup$io$quarkus$vertx$http$runtime$PolicyConfig(config, new StringBuilder(allPreviousSegments), value);
		enclosingMap.put(previousSegment, value);
		return value;
	}
	static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy__(NameIterator iterator, SmallRyeConfig config) {
		iterator.previous();

		Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy(iterator, config);

		iterator.next();
		return ((ManagementRuntimeAuthConfig) enclosing).rolePolicy;
	}
	static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy(NameIterator iterator, SmallRyeConfig config) {
		iterator.previous();

		ManagementRuntimeAuthConfig auth = ((ManagementInterfaceConfiguration) rtGetEnclosing_management_ManagementInterfaceConfiguration_auth(iterator, config)).auth;

		iterator.next();
		return auth;
	}
	private static void rtParseKey_quarkus_management_auth_policy___permissions(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {
			String name = iterator.getName();
			unknownRuntime.add(name);
			return;
		}

		if (! iterator.hasNext()) {
			String name = iterator.getName();
			unknownRuntime.add(name);
			return;
		}
		iterator.next();

		rtParseKey_quarkus_management_auth_policy___permissions__(config, iterator);
	}
	private static void rtParseKey_quarkus_management_auth_policy___permissions__(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {

			String previousSegment = iterator.getPreviousSegment();
			iterator.previous();

			Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy___PolicyConfig_permissions__(iterator, config);

			String name = iterator.getName();
			Object value = config.getValue(name, conv$10);
			Map o = (Map) enclosing;
			o.put(previousSegment, value);
			return;
		}

		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy___PolicyConfig_permissions__(NameIterator iterator, SmallRyeConfig config) {
		iterator.previous();

		Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy___PolicyConfig_permissions(iterator, config);

		iterator.next();
		return ((PolicyConfig) enclosing).permissions;
	}
	static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy___PolicyConfig_permissions(NameIterator iterator, SmallRyeConfig config) {
		String previousSegment = iterator.getPreviousSegment();
		iterator.previous();

		Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy__(iterator, config);

		iterator.next();
		Map enclosingMap = (Map) enclosing;
		Object existing = enclosingMap.get(previousSegment);
		if (existing != null) {
			return existing;
		}

		PolicyConfig value = new PolicyConfig();
		String allPreviousSegments = iterator.getAllPreviousSegments();
		initGroup$io$quarkus$vertx$http$runtime$PolicyConfig(config, new StringBuilder(allPreviousSegments), value);
		enclosingMap.put(previousSegment, value);
		return value;
	}
	private static void rtParseKey_quarkus_management_auth_policy___roles(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {
			String name = iterator.getName();
			unknownRuntime.add(name);
			return;
		}

		if (! iterator.hasNext()) {
			String name = iterator.getName();
			unknownRuntime.add(name);
			return;
		}
		iterator.next();

		rtParseKey_quarkus_management_auth_policy___roles__(config, iterator);
	}
	private static void rtParseKey_quarkus_management_auth_policy___roles__(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {

			String previousSegment = iterator.getPreviousSegment();
			iterator.previous();

			Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy___PolicyConfig_roles__(iterator, config);

			String name = iterator.getName();
			Object value = config.getValue(name, conv$10);
			Map o = (Map) enclosing;
			o.put(previousSegment, value);
			return;
		}

		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy___PolicyConfig_roles__(NameIterator iterator, SmallRyeConfig config) {
		iterator.previous();

		Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy___PolicyConfig_roles(iterator, config);

		iterator.next();
		return ((PolicyConfig) enclosing).roles;
	}
	static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy___PolicyConfig_roles(NameIterator iterator, SmallRyeConfig config) {
		String previousSegment = iterator.getPreviousSegment();
		iterator.previous();

		Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy__(iterator, config);

		iterator.next();
		Map enclosingMap = (Map) enclosing;
		Object existing = enclosingMap.get(previousSegment);
		if (existing != null) {
			return existing;
		}

		PolicyConfig value = new PolicyConfig();
		String allPreviousSegments = iterator.getAllPreviousSegments();
		initGroup$io$quarkus$vertx$http$runtime$PolicyConfig(config, new StringBuilder(allPreviousSegments), value);
		enclosingMap.put(previousSegment, value);
		return value;
	}
	private static void rtParseKey_quarkus_management_auth_policy___roles_allowed(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {
			iterator.previous();

			rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy___PolicyConfig_rolesAllowed(iterator, config);
			return;
		}

		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	static Object rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy___PolicyConfig_rolesAllowed(NameIterator iterator, SmallRyeConfig config) {
		String previousSegment = iterator.getPreviousSegment();
		iterator.previous();

		Object enclosing = rtGetEnclosing_management_ManagementInterfaceConfiguration_auth_ManagementRuntimeAuthConfig_rolePolicy__(iterator, config);

		iterator.next();
		Map enclosingMap = (Map) enclosing;
		Object existing = enclosingMap.get(previousSegment);
		if (existing != null) {
			return existing;
		}

		PolicyConfig value = new PolicyConfig();
		String allPreviousSegments = iterator.getAllPreviousSegments();
		initGroup$io$quarkus$vertx$http$runtime$PolicyConfig(config, new StringBuilder(allPreviousSegments), value);
		enclosingMap.put(previousSegment, value);
		return value;
	}
	private static void rtParseKey_quarkus_management_body(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {
			String name = iterator.getName();
			unknownRuntime.add(name);
			return;
		}

		if (iterator.nextSegmentEquals("delete-uploaded-files-on-end")) {
			{
				iterator.next();

				rtParseKey_quarkus_management_body_delete_uploaded_files_on_end(config, iterator);
			}
		} else {
			if (iterator.nextSegmentEquals("handle-file-uploads")) {
				{
					iterator.next();

					rtParseKey_quarkus_management_body_handle_file_uploads(config, iterator);
				}
			} else {
				if (iterator.nextSegmentEquals("merge-form-attributes")) {
					{
						iterator.next();

						rtParseKey_quarkus_management_body_merge_form_attributes(config, iterator);
					}
				} else {
					if (iterator.nextSegmentEquals("multipart")) {
						{
							iterator.next();

							rtParseKey_quarkus_management_body_multipart(config, iterator);
						}
					} else {
						if (iterator.nextSegmentEquals("preallocate-body-buffer")) {
							{
								iterator.next();

								rtParseKey_quarkus_management_body_preallocate_body_buffer(config, iterator);
							}
						} else {
							if (iterator.nextSegmentEquals("uploads-directory")) {
								{
									iterator.next();

									rtParseKey_quarkus_management_body_uploads_directory(config, iterator);
								}
							} else {
							String name = iterator.getName();
							unknownRuntime.add(name);
							}
						}
					}
				}
			}
		}
	}
	private static void rtParseKey_quarkus_management_body_delete_uploaded_files_on_end(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {

			return;
		}

		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_management_body_handle_file_uploads(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {

			return;
		}

		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_management_body_merge_form_attributes(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {

			return;
		}

		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_management_body_multipart(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {
			String name = iterator.getName();
			unknownRuntime.add(name);
			return;
		}

		if (iterator.nextSegmentEquals("file-content-types")) {
			{
				iterator.next();

				rtParseKey_quarkus_management_body_multipart_file_content_types(config, iterator);
			}
		} else {
		String name = iterator.getName();
		unknownRuntime.add(name);
		}
	}
	private static void rtParseKey_quarkus_management_body_multipart_file_content_types(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {

			return;
		}

		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_management_body_preallocate_body_buffer(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {

			return;
		}

		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_management_body_uploads_directory(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {

			return;
		}

		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_management_domain_socket(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {

			return;
		}

		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_management_domain_socket_enabled(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {

			return;
		}

		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_management_filter(SmallRyeConfig config, NameIterator iterator) {
		if (! iterator.hasNext()) {
			String name = iterator.getName();
			unknownRuntime.add(name);
			return;
		}

		if (! iterator.hasNext()) {
			String name = iterator.getName();
			unknownRuntime.add(name);
			return;
		}
		iterator.next();

		rtParseKey_quarkus_management_filter__(config, iterator);
	}

    public static volatile ManagementInterfaceConfiguration ManagementInterfaceConfiguration;

}
