package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.runtime.logging.AsyncConfig;
import io.quarkus.runtime.logging.AsyncConfig$$accessor;
import io.quarkus.runtime.logging.CleanupFilterConfig;
import io.quarkus.runtime.logging.ConsoleConfig;
import io.quarkus.runtime.logging.ConsoleConfig$$accessor;
import io.quarkus.runtime.logging.LogConfig;
import io.smallrye.config.SmallRyeConfig;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;

import org.eclipse.microprofile.config.spi.Converter;

public final class Config {
	
	static final Set unknownRuntime = (Set) (new HashSet());
	
	static final Converter conv$1;
	static final Converter conv$2;
	static final Converter conv$5;
	static final Converter conv$10;
	static final Converter conv$11;
	static final Converter conv$16;
	static final Converter conv$17;
	static final Converter conv$18;
	public static volatile LogConfig LogConfig_2;
	
	
	private static void rtParseKey_quarkus_log_file_json_date_format(SmallRyeConfig config, NameIterator iterator) {
		if(!(iterator.hasNext())) {
		return;
		} 
		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_log_file_json_exception_output_type(SmallRyeConfig config, NameIterator iterator) {
		if(!(iterator.hasNext())) {
		return;
		} 
		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_log_file_json_excluded_keys(SmallRyeConfig config, NameIterator iterator) {
		if(!(iterator.hasNext())) {
		return;
		} 
		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_log_file_json_key_overrides(SmallRyeConfig config, NameIterator iterator) {
		if(!(iterator.hasNext())) {
		return;
		} 
		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_log_file_json_pretty_print(SmallRyeConfig config, NameIterator iterator) {
		if(!(iterator.hasNext())) {
		return;
		} 
		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_log_file_json_print_details(SmallRyeConfig config, NameIterator iterator) {
		if(!(iterator.hasNext())) {
		return;
		} 
		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_log_file_json_record_delimiter(SmallRyeConfig config, NameIterator iterator) {
		if(!(iterator.hasNext())) {
		return;
		} 
		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_log_file_json_zone_id(SmallRyeConfig config, NameIterator iterator) {
		if(!(iterator.hasNext())) {
		return;
		} 
		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_log_file_level(SmallRyeConfig config, NameIterator iterator) {
		if(!(iterator.hasNext())) {
		return;
		} 
		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_log_file_path(SmallRyeConfig config, NameIterator iterator) {
		if(!(iterator.hasNext())) {
		return;
		} 
		String name = iterator.getName();
		unknownRuntime.add(name);
	}
	private static void rtParseKey_quarkus_log_file_rotation(SmallRyeConfig config, NameIterator iterator) {
		if(!(iterator.hasNext())) {
		String name = iterator.getName();
		unknownRuntime.add(name);
		return;
		}
		if(iterator.nextSegmentEquals("file-suffix")) {
		iterator.next();
		 rtParseKey_quarkus_log_file_rotation_file_suffix(config, iterator);
		} else if(iterator.nextSegmentEquals("max-backup-index")) {
		iterator.next();
		 rtParseKey_quarkus_log_file_rotation_max_backup_index(config, iterator);
		} else if(iterator.nextSegmentEquals("max-file-size")) {
		iterator.next();
		 rtParseKey_quarkus_log_file_rotation_max_file_size(config, iterator);
		} else if(iterator.nextSegmentEquals("rotate-on-boot")) {
		iterator.next();
		 rtParseKey_quarkus_log_file_rotation_rotate_on_boot(config, iterator);
    } else {
			String name = iterator.getName();
			unknownRuntime.add(name);
			return;
		}
	}	private static void rtParseKey_quarkus_log_file_rotation_file_suffix(SmallRyeConfig config, NameIterator iterator) {
if(!(iterator.hasNext())) {
return;
} 
String name = iterator.getName();
unknownRuntime.add(name);
	}

	private static void rtParseKey_quarkus_log_file_rotation_max_backup_index(SmallRyeConfig config, NameIterator iterator) {
if(!(iterator.hasNext())) {
return;
} 
String name = iterator.getName();
unknownRuntime.add(name);
	}

	private static void rtParseKey_quarkus_log_file_rotation_max_file_size(SmallRyeConfig config, NameIterator iterator) {
if(!(iterator.hasNext())) {
return;
} 
String name = iterator.getName();
unknownRuntime.add(name);
	}

	private static void rtParseKey_quarkus_log_file_rotation_rotate_on_boot(SmallRyeConfig config, NameIterator iterator) {
if(!(iterator.hasNext())) {
return;
} 
String name = iterator.getName();
unknownRuntime.add(name);
	}

	private static void rtParseKey_quarkus_log_filter(SmallRyeConfig config, NameIterator iterator) {
		if(!(iterator.hasNext())) {
		String name = iterator.getName();
		unknownRuntime.add(name);
		return;
		}
		if(!(iterator.hasNext())) {
		String name = iterator.getName();
		unknownRuntime.add(name);
		return;
		}
		iterator.next();
		 rtParseKey_quarkus_log_filter__(config, iterator);
	}	private static void rtParseKey_quarkus_log_filter__(SmallRyeConfig config, NameIterator iterator) {
if(!(iterator.hasNext())) {
String name = iterator.getName();
unknownRuntime.add(name);
return;
}
if(iterator.nextSegmentEquals("if-starts-with")) {
iterator.next();
 rtParseKey_quarkus_log_filter___if_starts_with(config, iterator);
} else if(iterator.nextSegmentEquals("target-level")) {
iterator.next();
 rtParseKey_quarkus_log_filter___target_level(config, iterator);
    } else {
	String name = iterator.getName();
	unknownRuntime.add(name);
	return;
}
	}

	private static void rtParseKey_quarkus_log_filter___if_starts_with(SmallRyeConfig config, NameIterator iterator) {
if(!(iterator.hasNext())) {
iterator.previous();
Object enclosing_log_LogConfig_filters___CleanupFilterConfig_ifStartsWith = rtGetEnclosing_log_LogConfig_filters___CleanupFilterConfig_ifStartsWith(iterator, config);

return;
}
String name = iterator.getName();
unknownRuntime.add(name);
	}

	static Object rtGetEnclosing_log_LogConfig_filters___CleanupFilterConfig_ifStartsWith(NameIterator iterator, SmallRyeConfig config) {
String currentElement = iterator.getPreviousSegment();
iterator.previous();
 Object enclosing_log_LogConfig_filters__ = rtGetEnclosing_log_LogConfig_filters__(iterator, config);
iterator.next();
Map map = (Map) enclosing_log_LogConfig_filters__;
Object element = map.get(currentElement);
if(element != null)
return element;
element = new CleanupFilterConfig();
String currentKey = iterator.getAllPreviousSegments();
StringBuilder strb = new StringBuilder(currentKey);
initGroup$io$quarkus$runtime$logging$CleanupFilterConfig(config, strb, element);
map.put(currentElement, element);
return element;
	}

	static Object rtGetEnclosing_log_LogConfig_filters__(NameIterator iterator, SmallRyeConfig config) {
iterator.previous();
Object enclosing_log_LogConfig_filters = rtGetEnclosing_log_LogConfig_filters(iterator, config);
iterator.next();
return ((LogConfig)enclosing_log_LogConfig_filters).filters;
	}

	static Object rtGetEnclosing_log_LogConfig_filters(NameIterator iterator, SmallRyeConfig config) {
return LogConfig_2;
	}

	static void initGroup$io$quarkus$runtime$logging$CleanupFilterConfig(SmallRyeConfig src, StringBuilder name, Object object) {
int l = name.length();
name.append('.');
name.append("if-starts-with");
String errorKey = name.toString();
Converter converter = conv$10;
try {
Object value = src.getValue(errorKey, converter);
((CleanupFilterConfig)object).ifStartsWith = (List) value;
} catch (IllegalArgumentException e) {
ConfigDiagnostic.invalidValue(errorKey, e);
} catch (NoSuchElementException e) {
ConfigDiagnostic.missingValue(errorKey, e);
}
name.setLength(l);
name.append('.');
name.append("target-level");
String errorKey0 = name.toString();
Converter converter0 = conv$16;
try {
Object value0 = src.getValue(errorKey0, converter0);
((CleanupFilterConfig)object).targetLevel = (Level) value0;
} catch (IllegalArgumentException e) {
ConfigDiagnostic.invalidValue(errorKey0, e);
} catch (NoSuchElementException e) {
ConfigDiagnostic.missingValue(errorKey0, e);
}
name.setLength(l);
	}

	private static void rtParseKey_quarkus_log_filter___target_level(SmallRyeConfig config, NameIterator iterator) {
if(!(iterator.hasNext())) {
iterator.previous();
Object enclosing_log_LogConfig_filters___CleanupFilterConfig_targetLevel = rtGetEnclosing_log_LogConfig_filters___CleanupFilterConfig_targetLevel(iterator, config);

return;
}
String name = iterator.getName();
unknownRuntime.add(name);
	}

	static Object rtGetEnclosing_log_LogConfig_filters___CleanupFilterConfig_targetLevel(NameIterator iterator, SmallRyeConfig config) {
String currentElement = iterator.getPreviousSegment();
iterator.previous();
 Object enclosing_log_LogConfig_filters__ = rtGetEnclosing_log_LogConfig_filters__(iterator, config);
iterator.next();
Map map = (Map) enclosing_log_LogConfig_filters__;
Object element = map.get(currentElement);
if(element != null)
return element;
element = new CleanupFilterConfig();
String currentKey = iterator.getAllPreviousSegments();
StringBuilder strb = new StringBuilder(currentKey);
initGroup$io$quarkus$runtime$logging$CleanupFilterConfig(config, strb, element);
map.put(currentElement, element);
return element;
	}

	private static void rtParseKey_quarkus_log_handler(SmallRyeConfig config, NameIterator iterator) {
		if(!(iterator.hasNext())) {
		String name = iterator.getName();
		unknownRuntime.add(name);
		return;
		}
		if(iterator.nextSegmentEquals("console")) {
		iterator.next();
		 rtParseKey_quarkus_log_handler_console(config, iterator);
		} else if(iterator.nextSegmentEquals("file")) {
		iterator.next();
		 rtParseKey_quarkus_log_handler_file(config, iterator);
		} else if(iterator.nextSegmentEquals("gelf")) {
		iterator.next();
		 rtParseKey_quarkus_log_handler_gelf(config, iterator);
		} else if(iterator.nextSegmentEquals("syslog")) {
		iterator.next();
		 rtParseKey_quarkus_log_handler_syslog(config, iterator);
    } else {
			String name = iterator.getName();
			unknownRuntime.add(name);
			return;
		}
	}	private static void rtParseKey_quarkus_log_handler_console(SmallRyeConfig config, NameIterator iterator) {
		if(!(iterator.hasNext())) {
		String name = iterator.getName();
		unknownRuntime.add(name);
		return;
		}
		if(!(iterator.hasNext())) {
		String name = iterator.getName();
		unknownRuntime.add(name);
		return;
		}
		iterator.next();
		 rtParseKey_quarkus_log_handler_console__(config, iterator);
	}	private static void rtParseKey_quarkus_log_handler_console__(SmallRyeConfig config, NameIterator iterator) {
if(!(iterator.hasNext())) {
String name = iterator.getName();
unknownRuntime.add(name);
return;
}
if(iterator.nextSegmentEquals("async")) {
iterator.next();
 rtParseKey_quarkus_log_handler_console___async(config, iterator);
} else if(iterator.nextSegmentEquals("color")) {
iterator.next();
 rtParseKey_quarkus_log_handler_console___color(config, iterator);
} else if(iterator.nextSegmentEquals("darken")) {
iterator.next();
 rtParseKey_quarkus_log_handler_console___darken(config, iterator);
} else if(iterator.nextSegmentEquals("enable")) {
iterator.next();
 rtParseKey_quarkus_log_handler_console___enable(config, iterator);
} else if(iterator.nextSegmentEquals("filter")) {
iterator.next();
 rtParseKey_quarkus_log_handler_console___filter(config, iterator);
} else if(iterator.nextSegmentEquals("format")) {
iterator.next();
 rtParseKey_quarkus_log_handler_console___format(config, iterator);
} else if(iterator.nextSegmentEquals("level")) {
iterator.next();
 rtParseKey_quarkus_log_handler_console___level(config, iterator);
} else if(iterator.nextSegmentEquals("stderr")) {
iterator.next();
 rtParseKey_quarkus_log_handler_console___stderr(config, iterator);
    } else {
	String name = iterator.getName();
	unknownRuntime.add(name);
	return;
}
	}

	private static void rtParseKey_quarkus_log_handler_console___async(SmallRyeConfig config, NameIterator iterator) {
if(!(iterator.hasNext())) {
Object enclosing_log_LogConfig_consoleHandlers___ConsoleConfig_async_AsyncConfig_enable = rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_async_AsyncConfig_enable(iterator, config);

return;
}
if(iterator.nextSegmentEquals("overflow")) {
iterator.next();
 rtParseKey_quarkus_log_handler_console___async_overflow(config, iterator);
} else if(iterator.nextSegmentEquals("queue-length")) {
iterator.next();
 rtParseKey_quarkus_log_handler_console___async_queue_length(config, iterator);
    } else {
	String name = iterator.getName();
	unknownRuntime.add(name);
	return;
}
	}

	static Object rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_async_AsyncConfig_enable(NameIterator iterator, SmallRyeConfig config) {
iterator.previous();
 Object enclosing_log_LogConfig_consoleHandlers___ConsoleConfig_async = rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_async(iterator, config);
Object object = ConsoleConfig$$accessor.get_async(enclosing_log_LogConfig_consoleHandlers___ConsoleConfig_async);
iterator.next();
return object;
	}

	static Object rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_async(NameIterator iterator, SmallRyeConfig config) {
String currentElement = iterator.getPreviousSegment();
iterator.previous();
 Object enclosing_log_LogConfig_consoleHandlers__ = rtGetEnclosing_log_LogConfig_consoleHandlers__(iterator, config);
iterator.next();
Map map = (Map) enclosing_log_LogConfig_consoleHandlers__;
Object element = map.get(currentElement);
if(element != null)
return element;
element = new ConsoleConfig();
String currentKey = iterator.getAllPreviousSegments();
StringBuilder strb = new StringBuilder(currentKey);
initGroup$io$quarkus$runtime$logging$ConsoleConfig(config, strb, element);
map.put(currentElement, element);
return element;
	}

	static Object rtGetEnclosing_log_LogConfig_consoleHandlers__(NameIterator iterator, SmallRyeConfig config) {
iterator.previous();
iterator.previous();
Object enclosing_log_LogConfig_consoleHandlers = rtGetEnclosing_log_LogConfig_consoleHandlers(iterator, config);
iterator.next();
iterator.next();
return ((LogConfig)enclosing_log_LogConfig_consoleHandlers).consoleHandlers;
	}

	static Object rtGetEnclosing_log_LogConfig_consoleHandlers(NameIterator iterator, SmallRyeConfig config) {
return LogConfig_2;
	}

	static void initGroup$io$quarkus$runtime$logging$ConsoleConfig(SmallRyeConfig src, StringBuilder name, Object object) {
int l = name.length();
name.append('.');
name.append("enable");
String errorKey = name.toString();
Converter converter = conv$5;
try {
Object value = src.getValue(errorKey, converter);
ConsoleConfig$$accessor.set_enable(object, (Boolean) value);
} catch (IllegalArgumentException e) {
ConfigDiagnostic.invalidValue(errorKey, e);
} catch (NoSuchElementException e) {
ConfigDiagnostic.missingValue(errorKey, e);
}
name.setLength(l);
name.append('.');
name.append("stderr");
String errorKey0 = name.toString();
Converter converter0 = conv$5;
try {
Object value0 = src.getValue(errorKey0, converter0);
ConsoleConfig$$accessor.set_stderr(object, (Boolean) value0);
} catch (IllegalArgumentException e) {
ConfigDiagnostic.invalidValue(errorKey0, e);
} catch (NoSuchElementException e) {
ConfigDiagnostic.missingValue(errorKey0, e);
}
name.setLength(l);
name.append('.');
name.append("format");
String errorKey1 = name.toString();
Converter converter1 = conv$1;
try {
Object value1 = src.getValue(errorKey1, converter1);
ConsoleConfig$$accessor.set_format(object, value1);
} catch (IllegalArgumentException e) {
ConfigDiagnostic.invalidValue(errorKey1, e);
} catch (NoSuchElementException e) {
ConfigDiagnostic.missingValue(errorKey1, e);
}
name.setLength(l);
name.append('.');
name.append("level");
String errorKey2 = name.toString();
Converter converter2 = conv$16;
try {
Object value2 = src.getValue(errorKey2, converter2);
ConsoleConfig$$accessor.set_level(object, value2);
} catch (IllegalArgumentException e) {
ConfigDiagnostic.invalidValue(errorKey2, e);
} catch (NoSuchElementException e) {
ConfigDiagnostic.missingValue(errorKey2, e);
}
name.setLength(l);
name.append('.');
name.append("color");
String errorKey3 = name.toString();
Converter converter3 = conv$2;
try {
Object value3 = src.getValue(errorKey3, converter3);
((ConsoleConfig)object).color = (Optional) value3;
} catch (IllegalArgumentException e) {
ConfigDiagnostic.invalidValue(errorKey3, e);
} catch (NoSuchElementException e) {
ConfigDiagnostic.missingValue(errorKey3, e);
}
name.setLength(l);
name.append('.');
name.append("darken");
String errorKey4 = name.toString();
Converter converter4 = conv$17;
try {
Object value4 = src.getValue(errorKey4, converter4);
ConsoleConfig$$accessor.set_darken(object, (Integer) value4);
} catch (IllegalArgumentException e) {
ConfigDiagnostic.invalidValue(errorKey4, e);
} catch (NoSuchElementException e) {
ConfigDiagnostic.missingValue(errorKey4, e);
}
name.setLength(l);
name.append('.');
name.append("filter");
String errorKey5 = name.toString();
Converter converter5 = conv$11;
try {
Object value5 = src.getValue(errorKey5, converter5);
ConsoleConfig$$accessor.set_filter(object, value5);
} catch (IllegalArgumentException e) {
ConfigDiagnostic.invalidValue(errorKey5, e);
} catch (NoSuchElementException e) {
ConfigDiagnostic.missingValue(errorKey5, e);
}
name.setLength(l);
name.append('.');
name.append("async");
AsyncConfig subObject = new AsyncConfig();
initGroup$io$quarkus$runtime$logging$AsyncConfig(src, name, subObject);
ConsoleConfig$$accessor.set_async(object, subObject);
name.setLength(l);
	}

	static void initGroup$io$quarkus$runtime$logging$AsyncConfig(SmallRyeConfig src, StringBuilder name, Object object) {
int l = name.length();
String errorKey = name.toString();
Converter converter = conv$5;
try {
Object value = src.getValue(errorKey, converter);
AsyncConfig$$accessor.set_enable(object, (Boolean) value);
} catch (IllegalArgumentException e) {
ConfigDiagnostic.invalidValue(errorKey, e);
} catch (NoSuchElementException e) {
ConfigDiagnostic.missingValue(errorKey, e);
}
name.append('.');
name.append("queue-length");
String errorKey0 = name.toString();
Converter converter0 = conv$17;
try {
Object value0 = src.getValue(errorKey0, converter0);
AsyncConfig$$accessor.set_queueLength(object, (Integer) value0);
} catch (IllegalArgumentException e) {
ConfigDiagnostic.invalidValue(errorKey0, e);
} catch (NoSuchElementException e) {
ConfigDiagnostic.missingValue(errorKey0, e);
}
name.setLength(l);
name.append('.');
name.append("overflow");
String errorKey1 = name.toString();
Converter converter1 = conv$18;
try {
Object value1 = src.getValue(errorKey1, converter1);
AsyncConfig$$accessor.set_overflow(object, value1);
} catch (IllegalArgumentException e) {
ConfigDiagnostic.invalidValue(errorKey1, e);
} catch (NoSuchElementException e) {
ConfigDiagnostic.missingValue(errorKey1, e);
}
name.setLength(l);
	}

	private static void rtParseKey_quarkus_log_handler_console___async_overflow(SmallRyeConfig config, NameIterator iterator) {
if(!(iterator.hasNext())) {
iterator.previous();
Object enclosing_log_LogConfig_consoleHandlers___ConsoleConfig_async_AsyncConfig_overflow = rtGetEnclosing_log_LogConfig_consoleHandlers___ConsoleConfig_async_AsyncConfig_overflow(iterator, config);

return;
}
String name = iterator.getName();
unknownRuntime.add(name);
	}

}
