// Stand-in for Mixin's transformer: a build step that weaves each @Inject handler of a mixin config into its compiled target class at its @At point.
package org.spongepowered.asm.mixin.transformer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

public class MixinTransformer {
    private static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";

    /** Arguments: the compiled classes folder and the mixin config's name in it. */
    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[0]);
        JsonObject config = JsonParser.parseString(Files.readString(classes.resolve(args[1]))).getAsJsonObject();
        // Only the mixins and client lists are read; Mixin also applies a config's server list.
        for (String list : new String[]{"mixins", "client"}) {
            if (!config.has(list)) continue;
            for (JsonElement name : config.getAsJsonArray(list))
                weave(classes, (config.get("package").getAsString() + "." + name.getAsString()).replace('.', '/'));
        }
    }

    private static ClassNode read(Path classes, String name) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(Files.readAllBytes(classes.resolve(name + ".class"))).accept(node, ClassReader.SKIP_FRAMES);
        return node;
    }

    @SuppressWarnings("unchecked")
    private static <T> T value(AnnotationNode annotation, String key, T fallback) {
        for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2)
            if (annotation.values.get(i).equals(key)) return (T) annotation.values.get(i + 1);
        return fallback;
    }

    private static AnnotationNode annotation(List<AnnotationNode> annotations, Class<?> type) {
        if (annotations == null) return null;
        return annotations.stream().filter(a -> a.desc.equals(Type.getDescriptor(type))).findFirst().orElse(null);
    }

    private static void weave(Path classes, String mixinName) throws IOException {
        ClassNode mixin = read(classes, mixinName);
        List<Type> targets = value(annotation(mixin.invisibleAnnotations, org.spongepowered.asm.mixin.Mixin.class), "value", List.of());
        // Only the first class in @Mixin's value is woven, whereas Mixin applies a mixin to every
        // class it lists.
        ClassNode target = read(classes, targets.get(0).getInternalName());
        boolean changed = false;
        for (MethodNode handler : mixin.methods) {
            AnnotationNode inject = annotation(handler.invisibleAnnotations, org.spongepowered.asm.mixin.injection.Inject.class);
            String name = mixinName.substring(mixinName.lastIndexOf('/') + 1) + "$" + handler.name;
            if (inject == null || target.methods.stream().anyMatch(m -> m.name.equals(name))) continue;
            handler.name = name;
            handler.invisibleAnnotations = null;
            handler.localVariables = null;
            for (AbstractInsnNode insn : handler.instructions) {
                if (insn instanceof MethodInsnNode call && call.owner.equals(mixin.name)) call.owner = target.name;
                if (insn instanceof FieldInsnNode field && field.owner.equals(mixin.name)) field.owner = target.name;
            }
            target.methods.add(handler);
            // Methods are matched by bare name, and remap and require are never read, though Mixin
            // honours both.
            for (String methodName : value(inject, "method", List.<String>of())) {
                MethodNode method = target.methods.stream().filter(m -> m.name.equals(methodName)).findFirst()
                        .orElseThrow(() -> new IllegalStateException("No method " + methodName + " in " + target.name));
                for (AnnotationNode at : value(inject, "at", List.<AnnotationNode>of())) inject(target, method, handler, at);
                System.out.println("[mixin] " + target.name + "." + methodName + " <- " + name);
            }
            changed = true;
        }
        if (!changed) return;
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
        target.accept(writer);
        // The class file is rewritten on disk, whereas Mixin changes classes in memory as they
        // load.
        Files.write(classes.resolve(target.name + ".class"), writer.toByteArray());
    }

    /** Calls the handler with this, the method's leading arguments and a new CallbackInfo. */
    private static InsnList call(ClassNode target, MethodNode method, MethodNode handler) {
        InsnList call = new InsnList();
        call.add(new VarInsnNode(Opcodes.ALOAD, 0));
        Type[] arguments = Type.getArgumentTypes(method.desc);
        for (int i = 0, local = 1; i < Type.getArgumentTypes(handler.desc).length - 1; local += arguments[i++].getSize())
            call.add(new VarInsnNode(arguments[i].getOpcode(Opcodes.ILOAD), local));
        // Always a plain CallbackInfo, even for non-void targets, where Mixin hands a
        // CallbackInfoReturnable.
        call.add(new TypeInsnNode(Opcodes.NEW, CALLBACK_INFO));
        call.add(new InsnNode(Opcodes.DUP));
        call.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, CALLBACK_INFO, "<init>", "()V"));
        call.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, target.name, handler.name, handler.desc));
        return call;
    }

    private static void inject(ClassNode target, MethodNode method, MethodNode handler, AnnotationNode at) {
        String point = value(at, "value", "HEAD");
        List<AbstractInsnNode> before = new ArrayList<>();
        for (AbstractInsnNode insn : method.instructions) {
            if (point.equals("INVOKE") && insn instanceof MethodInsnNode call && ("L" + call.owner + ";" + call.name + call.desc).equals(value(at, "target", ""))) before.add(insn);
            if (point.equals("TAIL") && insn.getOpcode() >= Opcodes.IRETURN && insn.getOpcode() <= Opcodes.RETURN) before = new ArrayList<>(List.of(insn));
        }
        if (point.equals("HEAD")) before.add(method.instructions.getFirst());
        if (before.isEmpty()) throw new IllegalStateException("No " + point + " point in " + target.name + "." + method.name);
        for (AbstractInsnNode insn : before) method.instructions.insertBefore(insn, call(target, method, handler));
    }
}
