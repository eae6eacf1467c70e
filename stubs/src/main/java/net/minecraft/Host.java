// Stand-in for the game itself: a single-player game that loads the mods through the stand-in loader and takes the player's actions, one a line.
package net.minecraft;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Agent;
import net.minecraft.server.MinecraftServer;

public final class Host {
    /** Where the game prints what the player would see and hear. */
    public static PrintStream out = System.out;
    private static boolean modsStarted;

    public final MinecraftServer server;
    public final class_3218 world;
    public final class_3222 player;
    public final class_3244 networkHandler;
    public final class_310 client = new class_310();
    /** The stacks each item group shows, as the mods filled them. */
    public final Map<class_5321<?>, List<class_1799>> itemGroups = new HashMap<>();
    private final Map<class_1299<?>, class_953<?>> renderers = new HashMap<>();
    private final Set<UUID> shownOnClient = new HashSet<>();

    public Host(long seed) throws Exception {
        if (!modsStarted) {
            modsStarted = true;
            Agent.startMods();
        }
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(entries);
        itemGroups.put(class_7706.field_40197, entries.stacks);

        server = new MinecraftServer(seed);
        world = server.getOverworld();
        player = new class_3222(world);
        player.method_5814(0.5, 64, 0.5);
        world.method_8649(player);
        server.method_3760().method_14571().add(player);
        networkHandler = new class_3244(player);

        client.field_1687 = new class_1937(true, world.method_30349(), new class_5819(seed));
        client.field_1724 = new class_1657(client.field_1687);
        client.field_1724.uuid = player.uuid;
        client.field_1724.id = player.id;
        syncClient();
    }

    public static void main(String[] args) throws Exception {
        Host host = new Host(args.length == 2 && args[0].equals("--seed") ? Long.parseLong(args[1]) : 0);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        out.println("Ready: type an action, one a line (see the README).");
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) host.act(line.trim());
        }
    }

    /** Takes one action of the player's. */
    public void act(String line) {
        String[] a = line.split("\\s+");
        try {
            switch (a[0]) {
                case "tick" -> {
                    for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick();
                }
                case "status" -> status();
                case "hold" -> {
                    player.setStackInHand(hand(a[1]), new class_1799(item(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 1));
                    out.println(a[1] + " hand: " + player.method_5998(hand(a[1])));
                }
                case "enchant" -> enchant(player.method_5998(hand(a[1])), class_2960.method_60654(a[2]), Integer.parseInt(a[3]));
                case "look" -> {
                    player.yaw = Float.parseFloat(a[1]);
                    player.pitch = Float.parseFloat(a[2]);
                }
                case "move" -> player.method_5814(d(a[1]), d(a[2]), d(a[3]));
                case "set" -> {
                    class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60654(a[4]));
                    if (block == null) throw new ActionError("no block " + a[4]);
                    world.method_8501(pos(a, 1), block.method_9564());
                }
                case "place" -> place(pos(a, 1));
                case "break" -> breakBlock(pos(a, 1));
                case "creative" -> player.creative = a[1].equals("on");
                case "sneak" -> player.sneaking = a[1].equals("on");
                case "use" -> receive(new class_2886(hand(a.length > 1 ? a[1] : "main")));
                case "spawn" -> spawn(d(a[1]), d(a[2]), d(a[3]), a.length > 6 ? new class_243(d(a[4]), d(a[5]), d(a[6])) : class_243.field_1353);
                case "attack" -> player.method_7324(entity(a[1]));
                case "damage" -> living(a[1]).method_64397(world, world.method_48963().method_48831(), Float.parseFloat(a[2]));
                case "mobhit" -> {
                    class_1309 mob = living(a[1]);
                    player.method_64397(world, world.method_48963().mobAttack(mob), (float) mob.method_45325(class_5134.field_23721));
                }
                case "kill" -> player.method_64397(world, world.method_48963().method_48831(), player.method_6032());
                case "drop" -> {
                    class_1542 drop = new class_1542(world, d(a[1]), d(a[2]), d(a[3]), new class_1799(item(a[4]), a.length > 5 ? Integer.parseInt(a[5]) : 1));
                    world.method_8649(drop);
                    out.println("dropped " + drop);
                }
                case "tag" -> player.method_5780(a[1]);
                case "key" -> {
                    class_304 key = class_304.BY_TRANSLATION_KEY.get(a[1]);
                    if (key == null) throw new ActionError("no key binding " + a[1]);
                    key.timesPressed++;
                }
                case "scroll" -> {
                    screen().method_25401(0, 0, 0, d(a[1]));
                    client.render();
                }
                case "click" -> {
                    String text = line.substring(line.indexOf(' ') + 1);
                    for (class_4185 button : List.copyOf(screen().buttons)) {
                        if (button.message.getString().equals(text)) button.onPress.onPress(button);
                    }
                }
                default -> out.println("Unknown action: " + a[0]);
            }
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            out.println("Missing or bad value in: " + line);
        } catch (ActionError e) {
            out.println("Can't do that: " + e.getMessage());
        }
        // Respawn here only refills health and clears the hurt time and damage cooldown in place,
        // whereas in Minecraft the player respawns as a new entity at the spawn point.
        if (!player.method_5805()) {
            player.health = 20;
            player.field_6235 = 0;
            player.field_6008 = 0;
            out.println("player respawned");
        }
    }

    /** The connection's network thread takes the packet first, as in the game; then the server runs what was handed over. */
    private void receive(class_2596<class_3244> packet) {
        // Each packet gets a fresh thread in place of the connection's network thread; joining it
        // before runTasks makes the handed-over work run on the server after the network part has
        // finished.
        Thread network = new Thread(() -> {
            try {
                packet.method_11054(networkHandler);
            } catch (class_2987 handedOver) {
                // The handling goes on on the server thread.
            }
        });
        network.start();
        try {
            network.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        server.runTasks();
    }

    private void tick() {
        server.tick();
        syncClient();
        client.tick();
    }

    /** What the game's sync sends the client: the player's place, hands and attack modifiers, and the entities it can draw, and the drop of those the server removed. */
    private void syncClient() {
        class_1657 copy = client.field_1724;
        copy.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
        copy.setStackInHand(class_1268.field_5808, player.method_6047());
        copy.setStackInHand(class_1268.field_5810, player.method_6079());
        class_1324 attack = copy.method_5996(class_5134.field_23721);
        attack.modifiers.clear();
        attack.modifiers.putAll(player.method_5996(class_5134.field_23721).modifiers);
        for (class_1297 entity : world.entities) {
            if (entity.type != null && shownOnClient.add(entity.uuid)) show(entity.type, entity);
        }
        if (client.field_1687 != null) client.field_1687.entities.removeIf(shown -> world.method_66347(shown.uuid) == null);
    }

    private <T extends class_1297> void show(class_1299<T> type, class_1297 entity) {
        if (EntityRendererRegistry.get(type) == null) return;
        showOnClient(entity, type.factory().create(type, client.field_1687));
        class_953<?> renderer = renderers.computeIfAbsent(type, t -> EntityRendererRegistry.get(t).create(new class_5617.class_5618()));
        out.println("client shows " + type.key().value() + " with " + renderer.getClass().getSimpleName() + ", render state " + renderer.method_55269().getClass().getSimpleName());
    }

    private void status() {
        out.printf("player at %.2f %.2f %.2f look %.1f %.1f health %.1f hurt time %d%n", player.method_23317(), player.method_23318(), player.method_23321(), player.yaw, player.pitch, player.method_6032(), player.field_6235);
        out.println("main hand: " + player.method_6047() + "; off hand: " + player.method_6079());
        out.println("tags: " + player.method_5752());
        out.printf("attack damage %.2f, cooldown %.2f, allowFlying %b, flying %b, creative %b, sneaking %b%n", player.method_45325(class_5134.field_23721), player.method_7261(0F),
                player.method_31549().field_7478, player.method_31549().field_7479, player.creative, player.sneaking);
        for (class_1297 entity : world.entities) {
            if (entity == player) continue;
            out.printf("%s at %s velocity %s age %d%s%n", entity, new class_243(entity.method_23317(), entity.method_23318(), entity.method_23321()), entity.method_18798(), entity.field_6012,
                    entity instanceof class_1309 living ? String.format(" health %.1f hurt time %d", living.method_6032(), living.field_6235) : "");
        }
        for (class_1297 entity : client.field_1687.entities) out.printf("client: %s at %s%n", entity, new class_243(entity.method_23317(), entity.method_23318(), entity.method_23321()));
        world.blocks.entrySet().stream().sorted(Map.Entry.comparingByKey(java.util.Comparator.comparingInt(class_2338::x).thenComparingInt(class_2338::y).thenComparingInt(class_2338::z)))
                .forEach(block -> out.println("block " + block.getValue() + " at " + block.getKey()));
        if (client.screen != null) out.println("screen open: " + client.screen.method_25440());
    }

    /** The enchanting table's check: the stack must take enchanting, and the enchantment the stack. */
    private void enchant(class_1799 stack, class_2960 id, int level) {
        class_6880<class_1887> enchantment = world.method_30349().method_30530(class_7924.field_41265).method_46747(class_5321.method_29179(class_7924.field_41265, id));
        // The table's experience cost, lapis and random choice are left out: when both checks
        // pass, the named enchantment and level go straight onto the stack.
        if (stack.method_7923() && enchantment.value().method_8192(stack)) {
            stack.method_7978(enchantment, level);
            out.println("enchanted: " + stack);
        } else {
            out.println("The enchanting table refuses " + stack + " for " + id);
        }
    }

    private void place(class_2338 pos) {
        class_1799 stack = player.method_6047();
        if (!(stack.method_7909() instanceof class_1747 item)) throw new ActionError("the main hand holds no block item");
        class_2680 state = item.method_7711().method_9605(new class_1750(class_2350.fromYaw(player.yaw)));
        world.method_8501(pos, state);
        if (!player.creative) stack.method_7934(1);
        out.println("placed " + state + " at " + pos);
    }

    private void breakBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        if (world.method_22347(pos) || (state.method_26204().hardness < 0 && !player.creative)) {
            out.println("can't break " + state + " at " + pos);
            return;
        }
        float speed = player.method_7351(state);
        // The block simply turns to air, with no item drops and no mining time, unlike breaking a
        // block in survival in the game.
        world.method_8501(pos, class_2246.field_10124.method_9564());
        out.printf("broke %s at %s, breaking speed %.1f%n", state, pos, speed);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, pos, state, null);
    }

    /** A plain mob, on the server and, with the same id, on the client. */
    private void spawn(double x, double y, double z, class_243 velocity) {
        class_1309 mob = new class_1309(null, world);
        mob.method_5814(x, y, z);
        mob.method_18799(velocity);
        world.method_8649(mob);
        showOnClient(mob, new class_1309(null, client.field_1687)).method_18799(velocity);
        out.println("spawned " + mob);
    }

    /** Puts the client's copy of a server entity in the client world, with its id, UUID and place. */
    private <T extends class_1297> T showOnClient(class_1297 entity, T copy) {
        copy.uuid = entity.uuid;
        copy.id = entity.id;
        copy.method_5814(entity.method_23317(), entity.method_23318(), entity.method_23321());
        client.field_1687.method_8649(copy);
        return copy;
    }

    private static class_1792 item(String id) {
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(id));
        if (item == null) throw new ActionError("no item " + id);
        return item;
    }

    private class_1297 entity(String id) {
        if (id.equals("player")) return player;
        for (class_1297 entity : world.entities) if (!entity.removed && String.valueOf(entity.id).equals(id.replace("#", ""))) return entity;
        throw new ActionError("no entity " + id);
    }

    private class_1309 living(String id) {
        if (entity(id) instanceof class_1309 living) return living;
        throw new ActionError(id + " is not living");
    }

    private class_437 screen() {
        if (client.screen == null) throw new ActionError("no screen is open");
        return client.screen;
    }

    /** An action that can't be taken as given. */
    private static final class ActionError extends RuntimeException {
        ActionError(String message) {
            super(message);
        }
    }

    private static class_1268 hand(String name) {
        return name.equals("off") ? class_1268.field_5810 : class_1268.field_5808;
    }

    private static class_2338 pos(String[] a, int from) {
        return new class_2338(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }

    private static double d(String value) {
        return Double.parseDouble(value);
    }
}
