/*
 * Builds the protobuf schema for the grpc.health.v1 health service once, when the class is
 * initialized, and exposes it through getDescriptor. The static initializer first checks the
 * runtime, then parses the embedded serialized file descriptor, looks up each message type by
 * position, and builds a reflection accessor table for each. All state is static; the
 * package-private descriptor and table fields are for message classes in the same package. The
 * steps must run in this order because each lookup reads the file descriptor that is parsed first.
 */
package io.vertx.tests.health.grpc;

import com.google.protobuf.RuntimeVersion;

/**
 * Holds only static members, and the private constructor keeps it from being instantiated.
 */
public final class HealthProto {
    private HealthProto() {}
    /**
     * Adds nothing to the registry, because the body is empty.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // The cast selects the lite overload rather than this method itself, so this call
        // delegates once instead of recursing, and both overloads register the same set.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }
    /**
     * Each message type has a descriptor field and a matching accessor table field, and the static
     * initializer assigns both exactly once.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_grpc_health_v1_HealthCheckRequest_descriptor;
    static final 
            com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_grpc_health_v1_HealthCheckRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_grpc_health_v1_HealthCheckResponse_descriptor;
    static final 
            com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_grpc_health_v1_HealthCheckResponse_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_grpc_health_v1_HealthListRequest_descriptor;
    static final 
            com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_grpc_health_v1_HealthListRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_grpc_health_v1_HealthListResponse_descriptor;
    static final 
            com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_grpc_health_v1_HealthListResponse_fieldAccessorTable;
    /**
     * The map entry type is found among HealthListResponse's nested types, not in the file's
     * top-level message list.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_grpc_health_v1_HealthListResponse_StatusesEntry_descriptor;
    static final 
            com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_grpc_health_v1_HealthListResponse_StatusesEntry_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
            getDescriptor() {
        return descriptor;
    }
    /**
     * This field is not final because it is assigned inside the static block, but it is set before
     * any code outside class initialization can read it.
     */
    private static  com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // Checks that the protobuf runtime accepts the version values passed here before any
        // descriptor is built. It runs first, so a mismatch shows up during class initialization.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                29,
                3,
                "",
                HealthProto.class.getName());
        // The serialized descriptor is split into concatenated string literals and is passed to
        // the parser unchanged.
        String[] descriptorData = {
            "\n\014health.proto\022\016grpc.health.v1\"%\n\022Health" +
            "CheckRequest\022\017\n\007service\030\001 \001(\t\"\251\001\n\023Healt" +
            "hCheckResponse\022A\n\006status\030\001 \001(\01621.grpc.he" +
            "alth.v1.HealthCheckResponse.ServingStatu" +
            "s\"O\n\rServingStatus\022\013\n\007UNKNOWN\020\000\022\013\n\007SERV" +
            "ING\020\001\022\017\n\013NOT_SERVING\020\002\022\023\n\017SERVICE_UNKNOW" +
            "N\020\003\"\023\n\021HealthListRequest\"\256\001\n\022HealthList" +
            "Response\022B\n\010statuses\030\001 \003(\01320.grpc.health" +
            ".v1.HealthListResponse.StatusesEntry\032T\n\r" +
            "StatusesEntry\022\013\n\003key\030\001 \001(\t\0222\n\005value\030\002 \001(" +
            "\0132#.grpc.health.v1.HealthCheckResponse:\002" +
            "8\0012\375\001\n\006Health\022P\n\005Check\022\".grpc.health.v1.H" +
            "ealthCheckRequest\032#.grpc.health.v1.Healt" +
            "hCheckResponse\022M\n\004List\022!.grpc.health.v1." +
            "HealthListRequest\032\".grpc.health.v1.Healt" +
            "hListResponse\022R\n\005Watch\022\".grpc.health.v1." +
            "HealthCheckRequest\032#.grpc.health.v1.Heal" +
            "thCheckResponse0\001Bj\n\032io.vertx.tests.heal" +
            "th.grpcB\013HealthProtoP\001Z,google.golang.or" +
            "g/grpc/health/grpc_health_v1\252\002\016Grpc.Heal" +
            "th.V1b\006proto3"
        };
        // The empty dependency array means the file is parsed without reference to any other file
        // descriptor.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
            });
        // The indices 0 to 3 follow the order in which message types are defined in the serialized
        // data, so reordering that data would attach the wrong descriptors to these fields.
        internal_static_grpc_health_v1_HealthCheckRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The strings are camel-cased field names, which the accessor table uses to find the
        // message class's accessor methods by reflection.
        internal_static_grpc_health_v1_HealthCheckRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_grpc_health_v1_HealthCheckRequest_descriptor,
                        new String[] { "Service", });
        internal_static_grpc_health_v1_HealthCheckResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_grpc_health_v1_HealthCheckResponse_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_grpc_health_v1_HealthCheckResponse_descriptor,
                        new String[] { "Status", });
        internal_static_grpc_health_v1_HealthListRequest_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // The empty name array gives a table with no field accessors, matching a message with no
        // fields.
        internal_static_grpc_health_v1_HealthListRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_grpc_health_v1_HealthListRequest_descriptor,
                        new String[] { });
        internal_static_grpc_health_v1_HealthListResponse_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_grpc_health_v1_HealthListResponse_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_grpc_health_v1_HealthListResponse_descriptor,
                        new String[] { "Statuses", });
        // Index 0 picks the first and only nested type that this code uses.
        internal_static_grpc_health_v1_HealthListResponse_StatusesEntry_descriptor =
                internal_static_grpc_health_v1_HealthListResponse_descriptor.getNestedTypes().get(0);
        internal_static_grpc_health_v1_HealthListResponse_StatusesEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_grpc_health_v1_HealthListResponse_StatusesEntry_descriptor,
                        new String[] { "Key", "Value", });
        // Runs last, after every descriptor and table above has been set up, to resolve the file's
        // features and fix them in place.
        descriptor.resolveAllFeaturesImmutable();
    }
}
