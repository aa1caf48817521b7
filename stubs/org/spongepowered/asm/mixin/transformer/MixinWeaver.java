// Stands in for SpongePowered Mixin's load-time transformer: weaves the mixins into class files at build time.
package org.spongepowered.asm.mixin.transformer;

import com.google.gson.*;
import java.io.InputStream;
import java.nio.file.*;
import java.util.*;
import java.util.jar.Manifest;
import java.util.stream.Stream;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;

import static org.objectweb.asm.Opcodes.*;

/** Weaves in place the mixins of the MixinConfigs in args[0]'s META-INF/MANIFEST.MF. */
public final class MixinWeaver {
    private static final String PKG = "Lorg/spongepowered/asm/mixin/";
    /** Marks a woven target, so a rerun over classes not recompiled skips it. */
    private static final String WOVEN = PKG + "transformer/Woven;";

    /**
     * Rewrites the compiled class files under args[0] in place during the build, unlike Mixin,
     * which transforms classes as they are loaded.
     */
    public static void main(String[] args) throws Exception {
        Path dir = Path.of(args[0]), mf = dir.resolve("META-INF/MANIFEST.MF");
        String configs = null;
        if (Files.exists(mf)) {
            try (InputStream in = Files.newInputStream(mf)) {
                configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
            }
        }
        for (String c : configs == null || configs.isBlank() ? new String[0] : configs.trim().split("\\s*,\\s*")) {
            JsonObject cfg = json(dir.resolve(c));
            JsonObject refmap = cfg.has("refmap") ? json(dir.resolve(cfg.get("refmap").getAsString())) : null;
            refmap = refmap == null ? null : refmap.getAsJsonObject("mappings");
            // Reads the "mixins", "common" and "server" lists, while Mixin reads "mixins",
            // "client" and "server", so a "client" list is not woven here.
            for (String list : new String[] {"mixins", "common", "server"}) {
                for (JsonElement e : cfg.has(list) ? cfg.getAsJsonArray(list) : new JsonArray()) {
                    String name = (cfg.get("package").getAsString() + "." + e.getAsString()).replace('.', '/');
                    weave(dir, name, refmap == null ? null : refmap.getAsJsonObject(name));
                }
            }
        }
    }

    private static JsonObject json(Path p) throws Exception {
        return JsonParser.parseString(Files.readString(p)).getAsJsonObject();
    }

    private static ClassNode read(Path dir, String name) throws Exception {
        ClassNode node = new ClassNode();
        new ClassReader(Files.readAllBytes(dir.resolve(name + ".class"))).accept(node, 0);
        return node;
    }

    private static void weave(Path dir, String name, JsonObject maps) throws Exception {
        ClassNode mixin = read(dir, name);
        AnnotationNode m = ann(mixin.visibleAnnotations, mixin.invisibleAnnotations, "Mixin");
        if (m == null) {
            throw new IllegalStateException(name + " has no @Mixin");
        }
        for (Object t : (List<?>) val(m, "value")) {
            ClassNode target = read(dir, ((Type) t).getInternalName());
            boolean done = target.invisibleAnnotations != null && target.invisibleAnnotations.stream()
                    .anyMatch(a -> a.desc.equals(WOVEN) && name.equals(val(a, "value")));
            if (!done) {
                // For an interface mixin, only its @Accessor methods are generated here. Any other
                // interface method is skipped.
                if ((mixin.access & ACC_INTERFACE) != 0) {
                    accessors(mixin, target);
                } else {
                    weaveClass(mixin, target, maps);
                }
                // This marker is not a Mixin annotation. It lets a rerun skip a target this same
                // mixin has already woven.
                target.visitAnnotation(WOVEN, false).visit("value", name);
                ClassWriter w = new ClassWriter(ClassWriter.COMPUTE_MAXS);
                target.accept(w);
                Files.write(dir.resolve(target.name + ".class"), w.toByteArray());
            }
            System.out.println("[mixin] " + name.substring(name.lastIndexOf('/') + 1) + " -> " + target.name
                    + (done ? " (already woven)" : ""));
        }
    }

    private static void accessors(ClassNode mixin, ClassNode target) {
        if (!target.interfaces.contains(mixin.name)) {
            target.interfaces.add(mixin.name);
        }
        for (MethodNode mn : mixin.methods) {
            AnnotationNode a = ann(mn.visibleAnnotations, mn.invisibleAnnotations, "gen/Accessor");
            if (a == null || find(target, mn.name, mn.desc) != null) {
                continue;
            }
            String f = (String) val(a, "value");
            if (f == null || f.isEmpty()) {
                // With no value given, the field name is the method name minus "is" or a
                // three-letter prefix, first letter lowercased: getMaxHealth gives maxHealth.
                f = mn.name.substring(mn.name.startsWith("is") ? 2 : 3);
                f = Character.toLowerCase(f.charAt(0)) + f.substring(1);
            }
            FieldNode fn = field(target, f);
            if (fn == null) {
                throw new IllegalStateException("no field " + f + " in " + target.name);
            }
            MethodVisitor v = target.visitMethod(ACC_PUBLIC, mn.name, mn.desc, mn.signature, null);
            v.visitVarInsn(ALOAD, 0);
            v.visitFieldInsn(GETFIELD, target.name, f, fn.desc);
            v.visitInsn(Type.getType(fn.desc).getOpcode(IRETURN));
            v.visitMaxs(0, 0);
        }
    }

    private static void weaveClass(ClassNode mixin, ClassNode t, JsonObject maps) {
        ClassNode mx = new ClassNode();
        mixin.accept(new ClassRemapper(mx, new SimpleRemapper(mixin.name, t.name)));
        mx.fields.stream().filter(f -> field(t, f.name) == null).forEach(t.fields::add);
        MethodNode init = find(mx, "<init>", null);
        for (MethodNode tm : t.methods) {
            MethodInsnNode s = tm.name.equals("<init>") ? superCall(tm) : null;
            if (init != null && s != null && !s.owner.equals(t.name)) {
                tm.instructions.insert(s, initialiser(init, mixin.name));
            }
        }
        for (MethodNode mn : mx.methods) {
            if (!mn.name.equals("<init>") && (mn.access & ACC_ABSTRACT) == 0 && find(t, mn.name, mn.desc) == null) {
                t.methods.add(mn);
            }
        }
        for (MethodNode h : mx.methods) {
            AnnotationNode a = ann(h.visibleAnnotations, h.invisibleAnnotations, "injection/Inject");
            for (Object spec : a == null ? List.of() : (List<?>) val(a, "method")) {
                for (Object at : (List<?>) val(a, "at")) {
                    inject(t, h, (String) spec, (AnnotationNode) at, maps);
                }
            }
        }
    }

    /** A fresh copy of the mixin constructor's code between its super call and its return. */
    private static InsnList initialiser(MethodNode init, String mixin) {
        Map<LabelNode, LabelNode> labels = new HashMap<>();
        init.instructions.forEach(n -> {
            if (n instanceof LabelNode l) {
                labels.put(l, new LabelNode());
            }
        });
        InsnList out = new InsnList();
        for (AbstractInsnNode n = superCall(init).getNext(); n.getOpcode() != RETURN; n = n.getNext()) {
            if (n instanceof FrameNode) {
                // Unlike Mixin, which copies them, mixin field initialisers that branch are
                // rejected here.
                throw new IllegalStateException("branching field initialiser in " + mixin);
            }
            if (!(n instanceof LineNumberNode)) {
                out.add(n.clone(labels));
            }
        }
        return out;
    }

    private static void inject(ClassNode t, MethodNode h, String spec, AnnotationNode at, JsonObject maps) {
        int p = spec.indexOf('('), count = 0;
        // Only HEAD, RETURN and INVOKE are matched. Any other injection point kind finds nothing
        // and ends in the exception below.
        String kind = (String) val(at, "value"), target = (String) val(at, "target");
        if (target != null && maps != null && maps.has(target)) {
            target = maps.get(target).getAsString();
        }
        Integer ordinal = (Integer) val(at, "ordinal");
        String[] shift = (String[]) val(at, "shift");
        Type[] hp = Type.getArgumentTypes(h.desc);
        for (MethodNode tm : t.methods) {
            Type[] tp = Type.getArgumentTypes(tm.desc);
            if (tm == h || (tm.access & ACC_BRIDGE) != 0 || !tm.name.equals(p < 0 ? spec : spec.substring(0, p))
                    || p >= 0 && !tm.desc.equals(spec.substring(p)) || tp.length < hp.length - 1
                    || !Arrays.equals(hp, 0, hp.length - 1, tp, 0, hp.length - 1)) {
                continue;
            }
            // Only the AFTER shift moves the injection. Mixin's BEFORE and BY shifts have no
            // counterpart here.
            boolean after = shift != null && shift[1].equals("AFTER");
            List<AbstractInsnNode> points = new ArrayList<>();
            for (AbstractInsnNode n : tm.instructions) {
                if (kind.equals("RETURN") && n.getOpcode() >= IRETURN && n.getOpcode() <= RETURN
                        || n instanceof MethodInsnNode mi && kind.equals("INVOKE")
                        && ("L" + mi.owner + ";" + mi.name + mi.desc).equals(target)) {
                    points.add(n);
                }
            }
            if (ordinal != null && ordinal >= 0) {
                points = ordinal < points.size() ? List.of(points.get(ordinal)) : List.of();
            }
            if (kind.equals("HEAD")) {
                after = tm.name.equals("<init>");
                points.add(after ? superCall(tm) : tm.instructions.getFirst());
            }
            for (AbstractInsnNode n : points) {
                if (after) {
                    tm.instructions.insert(n, call(t, tm, h));
                } else {
                    tm.instructions.insertBefore(n, call(t, tm, h));
                }
                count++;
            }
        }
        if (count == 0) {
            throw new IllegalStateException("@Inject " + h.name + ": no " + kind + " point in " + t.name + "." + spec);
        }
    }

    /** this.handler(leading target args..., new CallbackInfo[Returnable](name, false)); stack-neutral. */
    private static InsnList call(ClassNode t, MethodNode tm, MethodNode h) {
        Type[] hp = Type.getArgumentTypes(h.desc), tp = Type.getArgumentTypes(tm.desc);
        String ci = hp[hp.length - 1].getInternalName();
        InsnList l = new InsnList();
        l.add(new VarInsnNode(ALOAD, 0));
        for (int i = 0, slot = 1; i < hp.length - 1; slot += tp[i++].getSize()) {
            l.add(new VarInsnNode(tp[i].getOpcode(ILOAD), slot));
        }
        l.add(new TypeInsnNode(NEW, ci));
        l.add(new InsnNode(DUP));
        l.add(new LdcInsnNode(tm.name));
        // Every handler gets a non-cancellable CallbackInfo, and the target's result is never
        // changed. Mixin lets a cancellable injection cancel the method or set its return value.
        l.add(new InsnNode(ICONST_0));
        l.add(new MethodInsnNode(INVOKESPECIAL, ci, "<init>", "(Ljava/lang/String;Z)V", false));
        int op = (h.access & ACC_PRIVATE) != 0 ? INVOKESPECIAL : INVOKEVIRTUAL;
        l.add(new MethodInsnNode(op, t.name, h.name, h.desc, false));
        return l;
    }

    /** The constructor's own super(...) or this(...) call: the first <init> call not matched by a NEW. */
    private static MethodInsnNode superCall(MethodNode m) {
        int pending = 0;
        for (AbstractInsnNode n : m.instructions) {
            if (n.getOpcode() == NEW) {
                pending++;
            } else if (n instanceof MethodInsnNode mi && mi.name.equals("<init>") && pending-- == 0) {
                return mi;
            }
        }
        throw new IllegalStateException("no super call in " + m.name + m.desc);
    }

    private static FieldNode field(ClassNode c, String name) {
        return c.fields.stream().filter(x -> x.name.equals(name)).findFirst().orElse(null);
    }

    private static MethodNode find(ClassNode c, String name, String desc) {
        return c.methods.stream().filter(x -> x.name.equals(name) && (desc == null || x.desc.equals(desc)))
                .findFirst().orElse(null);
    }

    private static AnnotationNode ann(List<AnnotationNode> visible, List<AnnotationNode> invisible, String name) {
        return Stream.of(visible, invisible).filter(Objects::nonNull).flatMap(List::stream)
                .filter(a -> a.desc.equals(PKG + name + ";")).findFirst().orElse(null);
    }

    private static Object val(AnnotationNode a, String key) {
        for (int i = 0; a.values != null && i < a.values.size(); i += 2) {
            if (a.values.get(i).equals(key)) {
                return a.values.get(i + 1);
            }
        }
        return null;
    }
}
