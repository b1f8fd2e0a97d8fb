/*
 * Checks the generated health descriptor set in two ways. It round-trips dynamically built
 * messages through protobuf bytes with both lite and full extension registries. It also asserts
 * the message, enum and service shapes against the expected health schema.
 */
package io.vertx.tests.health.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.MethodDescriptor;
import com.google.protobuf.Descriptors.ServiceDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import org.junit.Test;

public class HealthProtoTest {

    @Test
    public void healthMessagesRoundTripThroughDescriptorAndRegistries() throws Exception {
        Descriptor request = HealthProto.getDescriptor().findMessageTypeByName("HealthCheckRequest");
        DynamicMessage check = DynamicMessage.newBuilder(request)
                .setField(request.findFieldByName("service"), "db").build();
        // Merging the bytes with the lite registry must rebuild a message equal to the original,
        // so the single string field has to survive encoding.
        ExtensionRegistryLite lite = ExtensionRegistryLite.newInstance();
        HealthProto.registerAllExtensions(lite);
        assertEquals(check, DynamicMessage.newBuilder(request).mergeFrom(check.toByteString(), lite).build());

        Descriptor list = HealthProto.getDescriptor().findMessageTypeByName("HealthListResponse");
        Descriptor response = HealthProto.getDescriptor().findMessageTypeByName("HealthCheckResponse");
        Descriptor entry = list.findFieldByName("statuses").getMessageType();
        EnumDescriptor status = response.findEnumTypeByName("ServingStatus");
        DynamicMessage.Builder builder = DynamicMessage.newBuilder(list);
        // Two entries with different keys and statuses give a statuses field of length two, and
        // both nested enum values must survive the byte round trip.
        for (String[] pair : new String[][] { { "db", "SERVING" }, { "cache", "NOT_SERVING" } }) {
            builder.addRepeatedField(list.findFieldByName("statuses"), DynamicMessage.newBuilder(entry)
                    .setField(entry.findFieldByName("key"), pair[0])
                    .setField(entry.findFieldByName("value"), DynamicMessage.newBuilder(response)
                            .setField(response.findFieldByName("status"), status.findValueByName(pair[1]))
                            .build())
                    .build());
        }
        DynamicMessage statuses = builder.build();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        HealthProto.registerAllExtensions(registry);
        // DynamicMessage equality compares the descriptor and the field values, so a dropped entry
        // or a changed enum value would fail here.
        assertEquals(statuses, DynamicMessage.parseFrom(list, statuses.toByteArray(), registry));
    }

    @Test
    public void descriptorsMatchTheHealthSchema() {
        // These read the static descriptor fields directly instead of looking them up by name, so
        // each field must point at the matching message type.
        assertEquals("HealthCheckRequest",
                HealthProto.internal_static_grpc_health_v1_HealthCheckRequest_descriptor.getName());
        assertEquals("HealthCheckResponse",
                HealthProto.internal_static_grpc_health_v1_HealthCheckResponse_descriptor.getName());
        assertEquals("HealthListRequest",
                HealthProto.internal_static_grpc_health_v1_HealthListRequest_descriptor.getName());
        assertEquals("HealthListResponse",
                HealthProto.internal_static_grpc_health_v1_HealthListResponse_descriptor.getName());
        Descriptor entry = HealthProto.internal_static_grpc_health_v1_HealthListResponse_StatusesEntry_descriptor;
        assertEquals("StatusesEntry", entry.getName());
        // The entry type must carry the map_entry option and be the same descriptor the statuses
        // field refers to, which shows statuses is declared as a map.
        assertTrue(entry.getOptions().getMapEntry());
        assertEquals(entry, HealthProto.internal_static_grpc_health_v1_HealthListResponse_descriptor
                .findFieldByName("statuses").getMessageType());

        EnumDescriptor status = HealthProto.internal_static_grpc_health_v1_HealthCheckResponse_descriptor
                .findEnumTypeByName("ServingStatus");
        // The array index doubles as the enum number, so order matters: UNKNOWN must be 0 and
        // SERVICE_UNKNOWN 3, and the size check rules out extra values.
        String[] names = { "UNKNOWN", "SERVING", "NOT_SERVING", "SERVICE_UNKNOWN" };
        assertEquals(names.length, status.getValues().size());
        for (int number = 0; number < names.length; number++) {
            assertEquals(names[number], status.findValueByNumber(number).getName());
        }

        ServiceDescriptor health = HealthProto.getDescriptor().findServiceByName("Health");
        // Each row holds the name, input type, output type and whether the server streams; only
        // Watch streams, and the count check makes this table the full method set.
        String[][] methods = {
            { "Check", "HealthCheckRequest", "HealthCheckResponse", "false" },
            { "List", "HealthListRequest", "HealthListResponse", "false" },
            { "Watch", "HealthCheckRequest", "HealthCheckResponse", "true" },
        };
        assertEquals(methods.length, health.getMethods().size());
        for (String[] expected : methods) {
            MethodDescriptor method = health.findMethodByName(expected[0]);
            assertEquals(expected[1], method.getInputType().getName());
            assertEquals(expected[2], method.getOutputType().getName());
            assertEquals(Boolean.parseBoolean(expected[3]), method.isServerStreaming());
            // No method in the service may stream from the client.
            assertFalse(method.isClientStreaming());
        }
    }
}
