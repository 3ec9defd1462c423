/*
 * Converts diagnostics records to and from a protobuf message that carries a recorded-at timestamp
 * plus one payload sub-message per record kind. writeTo runs the record through toProto, which
 * copies each field into a sub-message, attaches it to the outer builder, and then streams the
 * built message. fromBytes parses the bytes, takes the first payload present in a fixed order,
 * null-checks its string fields and builds the matching record, so both directions must agree on
 * fields and enum mappings. Timestamps travel as seconds plus nanos and come back as milliseconds,
 * and decoding failures leave fromBytes as IOException although it declares none.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.OutputStream;

public final class DiagnosticsRecordSerializer implements RecordSerializer {
    /**
     * The serializer keeps no fields, so this one shared instance can serve every caller.
     */
    public static final DiagnosticsRecordSerializer INSTANCE = new DiagnosticsRecordSerializer();

    /**
     * The cast runs before the null checks because casting null succeeds; a non-record object
     * fails with ClassCastException instead. The record is converted with toProto and the built
     * message writes itself to the given stream.
     */
    @Override
    public final void writeTo(Object obj, OutputStream outputStream) throws IOException {
        DiagnosticsRecord record = (DiagnosticsRecord) obj;
        Preconditions2.checkNotNullParameter(record, "value");
        Preconditions2.checkNotNullParameter(outputStream, "outputStream");
        DiagnosticsProto proto = toProto(record);
        proto.writeTo(outputStream);
    }

    /**
     * Rebuilds a record from stored bytes. Parser failures (ProtoParseException) and
     * IllegalStateException raised while building the record are wrapped in IOException with the
     * cause kept. Every other throwable passes out unchanged through the outer catch, including
     * the IllegalArgumentException for an unexpected connectivity or log level.
     */
    @Override
    public final Object fromBytes(byte[] bytes) {
        try {
            Preconditions2.checkNotNullParameter(bytes, "byteArray");
            // An empty array is rejected with its own message before the parser sees it.
            if (bytes.length == 0) {
                throw new IOException("Cannot parse diagnostics Record from an empty bytes array");
            }
            try {
                // From here on every branch reads the same parsed message, so the timestamp is
                // decoded once and shared by all record kinds.
                DiagnosticsProto proto = DiagnosticsProto.parseFrom(bytes);
                ProtoTimestamp recordedAt = proto.getRecordedAt();
                Preconditions2.checkNotNullValue(recordedAt, "recordedAt");
                // Multiplying by 1000L keeps the product in long arithmetic. The nanos are cut
                // down to whole milliseconds, so seconds 2 and nanos 345678900 give 2000 + 345 =
                // 2345.
                long secondsMillis = recordedAt.getSeconds() * 1000L;
                long timestamp = recordedAt.getNanos() / 1000000L + secondsMillis;
                DiagnosticsRecord record;
                // Payloads are tested in a fixed order and the first present one wins: session,
                // graphics info, tagged value, display info, tagged metric, tagged stat, device
                // info, int flag, then connectivity and log. A new record kind needs a branch here
                // and a matching one in toProto.
                if (proto.hasSession()) {
                    SessionProto session = proto.getSession();
                    String sessionId = session.getSessionId();
                    Preconditions2.checkNotNullValue(sessionId, "sessionId");
                    String userAgent = session.getUserAgent();
                    Preconditions2.checkNotNullValue(userAgent, "userAgent");
                    String apiToken = session.getApiToken();
                    Preconditions2.checkNotNullValue(apiToken, "apiToken");
                    // Metadata is the only session string not null-checked, matching toProto,
                    // which writes it only when the record's metadata is non-null.
                    String metadata = session.getMetadata();
                    record = new SessionRecord(sessionId, userAgent, apiToken, metadata, timestamp);
                } else if (proto.hasGraphicsInfo()) {
                    GraphicsInfoProto graphicsInfo = proto.getGraphicsInfo();
                    String version = graphicsInfo.getVersion();
                    String vendor = graphicsInfo.getVendor();
                    String renderer = graphicsInfo.getRenderer();
                    String shaderVersion = graphicsInfo.getShaderVersion();
                    String shadingLanguageVersion = graphicsInfo.getShadingLanguageVersion();
                    String extensions = graphicsInfo.getExtensions();
                    // All six graphics strings are fetched first and checked afterwards; a failing
                    // check names the field it rejects.
                    Preconditions2.checkNotNullValue(version, "version");
                    Preconditions2.checkNotNullValue(renderer, "renderer");
                    Preconditions2.checkNotNullValue(vendor, "vendor");
                    Preconditions2.checkNotNullValue(shaderVersion, "shaderVersion");
                    Preconditions2.checkNotNullValue(shadingLanguageVersion, "shadingLanguageVersion");
                    Preconditions2.checkNotNullValue(extensions, "extensions");
                    // The record constructor takes renderer before vendor, an order that differs
                    // from the getters above.
                    record = new GraphicsInfoRecord(version, renderer, vendor, shaderVersion, shadingLanguageVersion, extensions, timestamp);
                } else if (proto.hasTaggedValue()) {
                    TaggedValueProto taggedValue = proto.getTaggedValue();
                    String tag = taggedValue.getTag();
                    Preconditions2.checkNotNullValue(tag, "tag");
                    int value = taggedValue.getValue();
                    record = new TaggedValueRecord(tag, value, timestamp);
                } else if (proto.hasDisplayInfo()) {
                    DisplayInfoProto displayInfo = proto.getDisplayInfo();
                    String tag = displayInfo.getTag();
                    Preconditions2.checkNotNullValue(tag, "tag");
                    float sizeInches = displayInfo.getSizeInches();
                    // The resolution comes from a nested dimensions message and is rebuilt as a
                    // Dimensions value.
                    int width = displayInfo.getResolution().getWidth();
                    int height = displayInfo.getResolution().getHeight();
                    Dimensions resolution = new Dimensions(width, height);
                    int densityDpi = displayInfo.getDensityDpi();
                    int rotationDegrees = displayInfo.getRotationDegrees();
                    record = new DisplayInfo(tag, sizeInches, resolution, densityDpi, rotationDegrees, timestamp);
                } else if (proto.hasTaggedMetric()) {
                    TaggedMetricProto taggedMetric = proto.getTaggedMetric();
                    String tag = taggedMetric.getTag();
                    Preconditions2.checkNotNullValue(tag, "tag");
                    long first = taggedMetric.getFirst();
                    long second = taggedMetric.getSecond();
                    record = new TaggedMetricRecord(tag, first, second, timestamp);
                } else if (proto.hasTaggedStat()) {
                    TaggedStatProto taggedStat = proto.getTaggedStat();
                    String tag = taggedStat.getTag();
                    Preconditions2.checkNotNullValue(tag, "tag");
                    long first = taggedStat.getFirst();
                    long second = taggedStat.getSecond();
                    record = new TaggedStatRecord(tag, first, second, timestamp);
                } else if (proto.hasDeviceInfo()) {
                    DeviceInfoProto deviceInfo = proto.getDeviceInfo();
                    String model = deviceInfo.getModel();
                    Preconditions2.checkNotNullValue(model, "model");
                    String manufacturer = deviceInfo.getManufacturer();
                    Preconditions2.checkNotNullValue(manufacturer, "manufacturer");
                    String brand = deviceInfo.getBrand();
                    Preconditions2.checkNotNullValue(brand, "brand");
                    String board = deviceInfo.getBoard();
                    Preconditions2.checkNotNullValue(board, "board");
                    record = new DeviceInfoRecord(model, manufacturer, brand, board, timestamp);
                } else if (proto.hasIntFlag()) {
                    IntFlagProto intFlag = proto.getIntFlag();
                    int value = intFlag.getValue();
                    boolean flag = intFlag.getFlag();
                    // IntFlagRecord takes the timestamp as its first argument, unlike the other
                    // record constructors here.
                    record = new IntFlagRecord(timestamp, value, flag);
                } else {
                    boolean hasConnectivity = proto.hasConnectivity();
                    // -1 is the fallback when the proto enum is null. It matches no case below, so
                    // a missing connectivity type or log level ends in IllegalArgumentException.
                    int switchIndex = -1;
                    if (hasConnectivity) {
                        ConnectivityProto connectivityProto = proto.getConnectivity();
                        ConnectivityType connectivityType = connectivityProto.getConnectivity();
                        if (connectivityType != null) {
                            // Case numbers come from a shared lookup array indexed by the enum's
                            // ordinal, so they do not depend on the enum's declaration order.
                            switchIndex = DiagnosticsSwitchMaps.$SwitchMap$com$snap$camerakit$internal$ConnectivityType[connectivityType.ordinal()];
                        }
                        Connectivity connectivity;
                        // Index 1 or 2 decodes as UNKNOWN, 3 as MOBILE, 4 as WIFI and 5 as
                        // UNREACHABLE. Any other index, such as -1 from a null type, reaches the
                        // throw.
                        if (switchIndex != 1 && switchIndex != 2) {
                            if (switchIndex != 3) {
                                if (switchIndex != 4) {
                                    if (switchIndex != 5) {
                                        // The message shows the raw proto value that had no
                                        // mapping.
                                        String message = "Unexpected [" + connectivityProto.getConnectivity() + "] connectivity";
                                        throw new IllegalArgumentException(message);
                                    }
                                    connectivity = Connectivity.UNREACHABLE;
                                } else {
                                    connectivity = Connectivity.WIFI;
                                }
                            } else {
                                connectivity = Connectivity.MOBILE;
                            }
                        } else {
                            connectivity = Connectivity.UNKNOWN;
                        }
                        record = new ConnectivityRecord(connectivity, timestamp);
                    } else if (proto.hasLog()) {
                        LogProto log = proto.getLog();
                        ProtoLogLevel protoLevel = log.getLevel();
                        // switchIndex is still -1 here, because the connectivity branch that could
                        // change it was not taken.
                        if (protoLevel != null) {
                            switchIndex = DiagnosticsSwitchMaps.$SwitchMap$com$snap$camerakit$internal$ProtoLogLevel[protoLevel.ordinal()];
                        }
                        LogLevel level;
                        // Indices 1 to 5 map in turn to VERBOSE, DEBUG, INFO, WARN and ERROR; any
                        // other index throws.
                        if (switchIndex != 1) {
                            if (switchIndex != 2) {
                                if (switchIndex != 3) {
                                    if (switchIndex != 4) {
                                        if (switchIndex != 5) {
                                            String message = "Unexpected [" + log.getLevel() + "] log level";
                                            throw new IllegalArgumentException(message);
                                        }
                                        level = LogLevel.ERROR;
                                    } else {
                                        level = LogLevel.WARN;
                                    }
                                } else {
                                    level = LogLevel.INFO;
                                }
                            } else {
                                level = LogLevel.DEBUG;
                            }
                        } else {
                            level = LogLevel.VERBOSE;
                        }
                        String tag = log.getTag();
                        Preconditions2.checkNotNullValue(tag, "tag");
                        String message = log.getMessage();
                        Preconditions2.checkNotNullValue(message, "message");
                        record = new LogRecord(level, tag, message, timestamp);
                    } else {
                        // None of the known payloads is set; the null is turned into an
                        // IOException just below.
                        record = null;
                    }
                }
                if (record == null) {
                    // The parsed proto's text is put in the message so the unmatched content can
                    // be inspected.
                    String message = "Could not decode expected diagnostics Record from: " + proto;
                    throw new IOException(message);
                }
                return record;
            } catch (ProtoParseException e) {
                throw new IOException("Failure while trying to parse diagnostics Record", e);
            } catch (IllegalStateException e2) {
                throw new IOException("Failure while trying to construct diagnostics Record from a parsed proto", e2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the outer message: the timestamp is always set, then the one payload that matches the
     * record's concrete type. A record of any other type yields a message holding only the
     * timestamp, which fromBytes rejects as undecodable.
     */
    public static DiagnosticsProto toProto(DiagnosticsRecord record) {
        ProtoBuilder builder = DiagnosticsProto.newBuilder();
        // The millisecond timestamp is converted into the seconds-plus-nanos form that fromBytes
        // reads back.
        ProtoTimestamp recordedAt = TimestampConverter.fromMillis(record.getTimestamp());
        // Every write to a builder's instance in this method is preceded by copyOnWrite; new
        // setters should keep that pairing.
        builder.copyOnWrite();
        DiagnosticsProto.setRecordedAt((DiagnosticsProto) builder.instance, recordedAt);
        if (record instanceof SessionRecord) {
            ProtoBuilder sessionBuilder = SessionProto.newBuilder();
            SessionRecord session = (SessionRecord) record;
            String sessionId = session.sessionId;
            sessionBuilder.copyOnWrite();
            SessionProto.setSessionId((SessionProto) sessionBuilder.instance, sessionId);
            String userAgent = session.userAgent;
            sessionBuilder.copyOnWrite();
            SessionProto.setUserAgent((SessionProto) sessionBuilder.instance, userAgent);
            String apiToken = session.apiToken;
            sessionBuilder.copyOnWrite();
            SessionProto.setApiToken((SessionProto) sessionBuilder.instance, apiToken);
            String metadata = session.metadata;
            // Skipped when null, so the proto field keeps its default instead of receiving null.
            if (metadata != null) {
                sessionBuilder.copyOnWrite();
                SessionProto.setMetadata((SessionProto) sessionBuilder.instance, metadata);
            }
            // Each sub-message is built completely before it is attached to the outer builder.
            SessionProto sessionProto = (SessionProto) sessionBuilder.build();
            builder.copyOnWrite();
            DiagnosticsProto.setSession((DiagnosticsProto) builder.instance, sessionProto);
        } else if (record instanceof GraphicsInfoRecord) {
            ProtoBuilder graphicsBuilder = GraphicsInfoProto.newBuilder();
            GraphicsInfoRecord graphicsInfo = (GraphicsInfoRecord) record;
            String version = graphicsInfo.version;
            graphicsBuilder.copyOnWrite();
            GraphicsInfoProto.setVersion((GraphicsInfoProto) graphicsBuilder.instance, version);
            String vendor = graphicsInfo.vendor;
            graphicsBuilder.copyOnWrite();
            GraphicsInfoProto.setVendor((GraphicsInfoProto) graphicsBuilder.instance, vendor);
            String renderer = graphicsInfo.renderer;
            graphicsBuilder.copyOnWrite();
            GraphicsInfoProto.setRenderer((GraphicsInfoProto) graphicsBuilder.instance, renderer);
            String shaderVersion = graphicsInfo.shaderVersion;
            graphicsBuilder.copyOnWrite();
            GraphicsInfoProto.setShaderVersion((GraphicsInfoProto) graphicsBuilder.instance, shaderVersion);
            String shadingLanguageVersion = graphicsInfo.shadingLanguageVersion;
            graphicsBuilder.copyOnWrite();
            GraphicsInfoProto.setShadingLanguageVersion((GraphicsInfoProto) graphicsBuilder.instance, shadingLanguageVersion);
            String extensions = graphicsInfo.extensions;
            graphicsBuilder.copyOnWrite();
            GraphicsInfoProto.setExtensions((GraphicsInfoProto) graphicsBuilder.instance, extensions);
            GraphicsInfoProto graphicsProto = (GraphicsInfoProto) graphicsBuilder.build();
            builder.copyOnWrite();
            DiagnosticsProto.setGraphicsInfo((DiagnosticsProto) builder.instance, graphicsProto);
        } else if (record instanceof TaggedValueRecord) {
            ProtoBuilder taggedValueBuilder = TaggedValueProto.newBuilder();
            TaggedValueRecord taggedValue = (TaggedValueRecord) record;
            String tag = taggedValue.tag;
            taggedValueBuilder.copyOnWrite();
            TaggedValueProto.setTag((TaggedValueProto) taggedValueBuilder.instance, tag);
            int value = taggedValue.value;
            taggedValueBuilder.copyOnWrite();
            TaggedValueProto.setValue((TaggedValueProto) taggedValueBuilder.instance, value);
            TaggedValueProto taggedValueProto = (TaggedValueProto) taggedValueBuilder.build();
            builder.copyOnWrite();
            DiagnosticsProto.setTaggedValue((DiagnosticsProto) builder.instance, taggedValueProto);
        } else if (record instanceof DisplayInfo) {
            ProtoBuilder displayBuilder = DisplayInfoProto.newBuilder();
            DisplayInfo displayInfo = (DisplayInfo) record;
            String tag = displayInfo.tag;
            displayBuilder.copyOnWrite();
            DisplayInfoProto.setTag((DisplayInfoProto) displayBuilder.instance, tag);
            float sizeInches = displayInfo.sizeInches;
            displayBuilder.copyOnWrite();
            DisplayInfoProto.setSizeInches((DisplayInfoProto) displayBuilder.instance, sizeInches);
            // The resolution is a nested message with its own builder, built and attached before
            // the display's remaining fields.
            ProtoBuilder resolutionBuilder = DimensionsProto.newBuilder();
            int width = displayInfo.resolution.width;
            resolutionBuilder.copyOnWrite();
            DimensionsProto.setWidth((DimensionsProto) resolutionBuilder.instance, width);
            int height = displayInfo.resolution.height;
            resolutionBuilder.copyOnWrite();
            DimensionsProto.setHeight((DimensionsProto) resolutionBuilder.instance, height);
            DimensionsProto resolution = (DimensionsProto) resolutionBuilder.build();
            displayBuilder.copyOnWrite();
            DisplayInfoProto.setResolution((DisplayInfoProto) displayBuilder.instance, resolution);
            int densityDpi = displayInfo.densityDpi;
            displayBuilder.copyOnWrite();
            DisplayInfoProto.setDensityDpi((DisplayInfoProto) displayBuilder.instance, densityDpi);
            int rotationDegrees = displayInfo.rotationDegrees;
            displayBuilder.copyOnWrite();
            DisplayInfoProto.setRotationDegrees((DisplayInfoProto) displayBuilder.instance, rotationDegrees);
            DisplayInfoProto displayProto = (DisplayInfoProto) displayBuilder.build();
            builder.copyOnWrite();
            DiagnosticsProto.setDisplayInfo((DiagnosticsProto) builder.instance, displayProto);
        } else if (record instanceof TaggedMetricRecord) {
            ProtoBuilder metricBuilder = TaggedMetricProto.newBuilder();
            TaggedMetricRecord metric = (TaggedMetricRecord) record;
            String tag = metric.tag;
            metricBuilder.copyOnWrite();
            TaggedMetricProto.setTag((TaggedMetricProto) metricBuilder.instance, tag);
            long first = metric.first;
            metricBuilder.copyOnWrite();
            TaggedMetricProto.setFirst((TaggedMetricProto) metricBuilder.instance, first);
            long second = metric.second;
            metricBuilder.copyOnWrite();
            TaggedMetricProto.setSecond((TaggedMetricProto) metricBuilder.instance, second);
            TaggedMetricProto metricProto = (TaggedMetricProto) metricBuilder.build();
            builder.copyOnWrite();
            DiagnosticsProto.setTaggedMetric((DiagnosticsProto) builder.instance, metricProto);
        } else if (record instanceof TaggedStatRecord) {
            ProtoBuilder statBuilder = TaggedStatProto.newBuilder();
            TaggedStatRecord stat = (TaggedStatRecord) record;
            String tag = stat.tag;
            statBuilder.copyOnWrite();
            TaggedStatProto.setTag((TaggedStatProto) statBuilder.instance, tag);
            long first = stat.first;
            statBuilder.copyOnWrite();
            TaggedStatProto.setFirst((TaggedStatProto) statBuilder.instance, first);
            long second = stat.second;
            statBuilder.copyOnWrite();
            TaggedStatProto.setSecond((TaggedStatProto) statBuilder.instance, second);
            TaggedStatProto statProto = (TaggedStatProto) statBuilder.build();
            builder.copyOnWrite();
            DiagnosticsProto.setTaggedStat((DiagnosticsProto) builder.instance, statProto);
        } else if (record instanceof DeviceInfoRecord) {
            ProtoBuilder deviceBuilder = DeviceInfoProto.newBuilder();
            DeviceInfoRecord deviceInfo = (DeviceInfoRecord) record;
            String model = deviceInfo.model;
            deviceBuilder.copyOnWrite();
            DeviceInfoProto.setModel((DeviceInfoProto) deviceBuilder.instance, model);
            String manufacturer = deviceInfo.manufacturer;
            deviceBuilder.copyOnWrite();
            DeviceInfoProto.setManufacturer((DeviceInfoProto) deviceBuilder.instance, manufacturer);
            String brand = deviceInfo.brand;
            deviceBuilder.copyOnWrite();
            DeviceInfoProto.setBrand((DeviceInfoProto) deviceBuilder.instance, brand);
            String board = deviceInfo.board;
            deviceBuilder.copyOnWrite();
            DeviceInfoProto.setBoard((DeviceInfoProto) deviceBuilder.instance, board);
            DeviceInfoProto deviceProto = (DeviceInfoProto) deviceBuilder.build();
            builder.copyOnWrite();
            DiagnosticsProto.setDeviceInfo((DiagnosticsProto) builder.instance, deviceProto);
        } else if (record instanceof IntFlagRecord) {
            ProtoBuilder intFlagBuilder = IntFlagProto.newBuilder();
            IntFlagRecord intFlag = (IntFlagRecord) record;
            int value = intFlag.value;
            intFlagBuilder.copyOnWrite();
            IntFlagProto.setValue((IntFlagProto) intFlagBuilder.instance, value);
            boolean flag = intFlag.flag;
            intFlagBuilder.copyOnWrite();
            IntFlagProto.setFlag((IntFlagProto) intFlagBuilder.instance, flag);
            IntFlagProto intFlagProto = (IntFlagProto) intFlagBuilder.build();
            builder.copyOnWrite();
            DiagnosticsProto.setIntFlag((DiagnosticsProto) builder.instance, intFlagProto);
        } else if (record instanceof ConnectivityRecord) {
            ProtoBuilder connectivityBuilder = ConnectivityProto.newBuilder();
            Connectivity connectivity = ((ConnectivityRecord) record).connectivity;
            ConnectivityType connectivityType;
            // A null connectivity throws NullPointerException from the switch itself. UNKNOWN is
            // written as UNSET, and the other three constants keep their names.
            switch (connectivity) {
                case UNKNOWN:
                    connectivityType = ConnectivityType.UNSET;
                    break;
                case MOBILE:
                    connectivityType = ConnectivityType.MOBILE;
                    break;
                case WIFI:
                    connectivityType = ConnectivityType.WIFI;
                    break;
                case UNREACHABLE:
                    connectivityType = ConnectivityType.UNREACHABLE;
                    break;
                default:
                    // Reached only if Connectivity gains a constant that is not listed above.
                    throw new UnmatchedBranchException();
            }
            connectivityBuilder.copyOnWrite();
            ConnectivityProto.setConnectivity((ConnectivityProto) connectivityBuilder.instance, connectivityType);
            ConnectivityProto connectivityProto = (ConnectivityProto) connectivityBuilder.build();
            builder.copyOnWrite();
            DiagnosticsProto.setConnectivity((DiagnosticsProto) builder.instance, connectivityProto);
        } else if (record instanceof LogRecord) {
            ProtoBuilder logBuilder = LogProto.newBuilder();
            LogRecord log = (LogRecord) record;
            LogLevel level = log.level;
            ProtoLogLevel protoLevel;
            // Each LogLevel is written as the proto level of the same name; a null level throws
            // NullPointerException at the switch.
            switch (level) {
                case VERBOSE:
                    protoLevel = ProtoLogLevel.VERBOSE;
                    break;
                case DEBUG:
                    protoLevel = ProtoLogLevel.DEBUG;
                    break;
                case INFO:
                    protoLevel = ProtoLogLevel.INFO;
                    break;
                case WARN:
                    protoLevel = ProtoLogLevel.WARN;
                    break;
                case ERROR:
                    protoLevel = ProtoLogLevel.ERROR;
                    break;
                default:
                    // The same guard, here for a LogLevel constant that is not listed.
                    throw new UnmatchedBranchException();
            }
            logBuilder.copyOnWrite();
            LogProto.setLevel((LogProto) logBuilder.instance, protoLevel);
            String tag = log.tag;
            logBuilder.copyOnWrite();
            LogProto.setTag((LogProto) logBuilder.instance, tag);
            String message = log.message;
            logBuilder.copyOnWrite();
            LogProto.setMessage((LogProto) logBuilder.instance, message);
            LogProto logProto = (LogProto) logBuilder.build();
            builder.copyOnWrite();
            DiagnosticsProto.setLog((DiagnosticsProto) builder.instance, logProto);
        }
        return (DiagnosticsProto) builder.build();
    }

    // Rethrows a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)" to satisfy
        // the compiler's flow checks.
        throw (T) thrown;
    }
}
