package io.vertx.tests.health.grpc;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.MethodDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Message;

/**
 * Example: prints the Health service's methods, then encodes a HealthListResponse holding one
 * HealthCheckResponse per {@code name=STATUS} argument and prints the entries parsed back.
 */
public final class HealthExample {
    private HealthExample() {}

    public static void main(String[] args) throws Exception {
        FileDescriptor file = HealthProto.getDescriptor();
        for (MethodDescriptor method : file.findServiceByName("Health").getMethods()) {
            System.out.println(method.getName() + ": " + method.getInputType().getName() + " -> "
                    + method.getOutputType().getName() + (method.isServerStreaming() ? " stream" : ""));
        }
        Descriptor list = file.findMessageTypeByName("HealthListResponse");
        Descriptor check = file.findMessageTypeByName("HealthCheckResponse");
        FieldDescriptor statuses = list.findFieldByName("statuses");
        Descriptor entry = statuses.getMessageType();
        DynamicMessage.Builder builder = DynamicMessage.newBuilder(list);
        for (String arg : args) {
            int eq = arg.indexOf('=');
            String status = arg.substring(eq + 1);
            EnumValueDescriptor value = check.findEnumTypeByName("ServingStatus").findValueByName(status);
            if (value == null) {
                System.out.println("unknown status: " + status);
                System.exit(1);
            }
            DynamicMessage response = DynamicMessage.newBuilder(check)
                    .setField(check.findFieldByName("status"), value).build();
            builder.addRepeatedField(statuses, DynamicMessage.newBuilder(entry)
                    .setField(entry.findFieldByName("key"), arg.substring(0, Math.max(eq, 0)))
                    .setField(entry.findFieldByName("value"), response).build());
        }
        byte[] bytes = builder.build().toByteArray();

        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        HealthProto.registerAllExtensions(registry);
        DynamicMessage parsed = DynamicMessage.parseFrom(list, bytes, registry);
        for (Object item : (Iterable<?>) parsed.getField(statuses)) {
            Message parsedEntry = (Message) item;
            Message parsedResponse = (Message) parsedEntry.getField(entry.findFieldByName("value"));
            System.out.println(parsedEntry.getField(entry.findFieldByName("key")) + ": "
                    + ((EnumValueDescriptor) parsedResponse.getField(check.findFieldByName("status"))).getName());
        }
    }
}
