/*
 * Lists the Health service's RPC signatures from the generated file descriptor. It then builds a
 * HealthListResponse reflectively through DynamicMessage from command-line arguments, serializes
 * it, and parses the bytes back with an extension registry to print each key and status. Every
 * message is built and read through descriptors rather than generated builders.
 */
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
        // Each method prints as "Name: Input -> Output"; the " stream" suffix appears only for
        // server-streaming methods.
        for (MethodDescriptor method : file.findServiceByName("Health").getMethods()) {
            System.out.println(method.getName() + ": " + method.getInputType().getName() + " -> "
                    + method.getOutputType().getName() + (method.isServerStreaming() ? " stream" : ""));
        }
        Descriptor list = file.findMessageTypeByName("HealthListResponse");
        Descriptor check = file.findMessageTypeByName("HealthCheckResponse");
        FieldDescriptor statuses = list.findFieldByName("statuses");
        FieldDescriptor status = check.findFieldByName("status");
        // statuses is a map field, so its element type is an entry message with key and value
        // fields; each map entry is added as one such message.
        FieldDescriptor key = statuses.getMessageType().findFieldByName("key");
        FieldDescriptor value = statuses.getMessageType().findFieldByName("value");
        DynamicMessage.Builder builder = DynamicMessage.newBuilder(list);
        for (String arg : args) {
            // With no '=' eq is -1, so the whole argument is read as the status and Math.max(eq,
            // 0) makes the key the empty string; "db=SERVING" gives eq 2, key "db" and status
            // "SERVING".
            int eq = arg.indexOf('=');
            String name = arg.substring(eq + 1);
            EnumValueDescriptor servingStatus = status.getEnumType().findValueByName(name);
            // An unrecognised status name ends the run with exit code 1 before anything is
            // encoded.
            if (servingStatus == null) {
                System.out.println("unknown status: " + name);
                System.exit(1);
            }
            DynamicMessage response = DynamicMessage.newBuilder(check).setField(status, servingStatus).build();
            builder.addRepeatedField(statuses, DynamicMessage.newBuilder(statuses.getMessageType())
                    .setField(key, arg.substring(0, Math.max(eq, 0))).setField(value, response).build());
        }
        byte[] bytes = builder.build().toByteArray();

        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        HealthProto.registerAllExtensions(registry);
        DynamicMessage parsed = DynamicMessage.parseFrom(list, bytes, registry);
        // The map field reads back as a list of entry messages, so each item is cast to Message
        // and its value field holds the nested HealthCheckResponse.
        for (Object item : (Iterable<?>) parsed.getField(statuses)) {
            Message parsedEntry = (Message) item;
            Message parsedResponse = (Message) parsedEntry.getField(value);
            System.out.println(parsedEntry.getField(key) + ": "
                    + ((EnumValueDescriptor) parsedResponse.getField(status)).getName());
        }
    }
}
