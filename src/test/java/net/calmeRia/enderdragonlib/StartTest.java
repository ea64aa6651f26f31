/*
 * Checks the mod's start-up wiring in three tests. The first checks that, once loaded, the mod
 * registers its block-simulation entity type, curio renderers, curio layer models and entity
 * renderer. The second checks that world data set through ServerCapManager is written to the world
 * folder when a server stops and is read back by the next server on that folder, but not by one on
 * a new folder. The third checks that a right click posts EntityInteractEvent for the nearest
 * entity in front of the player.
 */
package net.calmeRia.enderdragonlib;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.nbt.IntTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.calmeRia.enderdragonlib.api.events.client.EntityInteractEvent;
import net.calmeRia.enderdragonlib.capability.ServerCapManager;
import net.calmeRia.enderdragonlib.client.curios.model.CurioModel;
import net.calmeRia.enderdragonlib.client.curios.renderer.CurioRenderer;
import net.calmeRia.enderdragonlib.client.renderer.entity.BlockSimulationRenderer;
import net.calmeRia.enderdragonlib.entity.BlockSimulationEntity;
import net.calmeRia.enderdragonlib.init.EntityRegistry;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

class StartTest {
    /**
     * A minimal Mob with its type built in place, giving the right-click test entities to hit.
     */
    static class Target extends Mob {
        static final EntityType<Target> TYPE = EntityType.Builder.<Target>m_20704_(Target::new, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("target");

        Target(EntityType<Target> type, Level level) {
            super(type, level);
        }
    }

    @Test
    void hostLoadsTheModFromItsModsToml() throws Exception {
        Game.start();
        EntityType<BlockSimulationEntity> type = EntityRegistry.BLOCK_SIMULATION.get();
        // The registry object and the entry stored under enderdragonlib:block_simulation must be
        // the same instance.
        assertSame(type, ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("enderdragonlib", "block_simulation")));
        assertEquals(1F, type.m_20678_());
        assertEquals(0.1F, type.m_20679_());
        assertInstanceOf(CurioRenderer.class, CuriosRendererRegistry.getRenderer(TestItems.RING).orElseThrow());
        // The layer location joins the item's registry id, test:ring, with the layer name ring.
        assertEquals("test:ring#ring", CurioModel.getLayerLocation(TestItems.RING).toString());
        // The gloves' layer must be in the client's model set with a left_arm part, which
        // CurioItem.constructLayerDefinition defines.
        assertNotNull(Game.CLIENT.m_167973_().m_171103_(CurioModel.getLayerLocation(TestItems.GLOVES)).m_171324_("left_arm"));
        // The dispatcher must choose the mod's renderer for a BlockSimulationEntity placed in the
        // client level.
        EntityRenderer<?> renderer = Game.CLIENT.m_91290_().m_114382_(new BlockSimulationEntity(type, Game.CLIENT.f_91073_));
        assertInstanceOf(BlockSimulationRenderer.class, renderer);
    }

    @Test
    void worldDataIsReadAtStartAndWrittenAtStop() throws Exception {
        Path world = Files.createTempDirectory("world");
        MinecraftServer first = new MinecraftServer(world, Game.OWNER);
        first.execute(() -> ServerCapManager.addServerData("score", IntTag.m_128679_(7)));
        // Tasks queued with execute run inside runServer. This second task, m_7570_(false), is
        // expected to end the loop so that runServer returns and the data file is written.
        first.execute(() -> first.m_7570_(false));
        first.runServer();
        assertTrue(new File(world.toFile(), "data/enderdragonlib_world_data.dat").exists());

        // Removing the entry from memory first makes the next check prove that the value was read
        // back from the file.
        ServerCapManager.removeServerData("score");
        MinecraftServer second = new MinecraftServer(world, Game.OWNER);
        second.execute(() -> assertEquals(IntTag.m_128679_(7), ServerCapManager.getServerData("score")));
        second.execute(() -> second.m_7570_(false));
        second.runServer();

        // A new, empty folder must start without the score, so data from one world does not carry
        // into another.
        MinecraftServer fresh = new MinecraftServer(Files.createTempDirectory("world"), Game.OWNER);
        fresh.execute(() -> assertNull(ServerCapManager.getServerData("score")));
        fresh.execute(() -> fresh.m_7570_(false));
        fresh.runServer();
    }

    @Test
    void rightClickReachesTheNearestEntityAlongTheLookVector() throws Exception {
        ServerPlayer player = Game.start();
        Game.CLIENT.startUseItem();
        // With no entity placed, a right click must post no EntityInteractEvent.
        assertTrue(Game.events(EntityInteractEvent.class).isEmpty());

        Target target = new Target(Target.TYPE, player.m_9236_());
        target.m_7678_(0, 0, 4, 0, 0);
        player.m_9236_().m_7967_(target);
        Target near = new Target(Target.TYPE, player.m_9236_());
        // Both targets stand on the z axis, at 4 and 2.5, and the event must name the one at 2.5.
        near.m_7678_(0, 0, 2.5, 0, 0);
        player.m_9236_().m_7967_(near);
        // The client's HitResult field is set to null before the click, so the target has to be
        // found along the look vector, as the test name says.
        Game.CLIENT.f_91077_ = null;
        Game.CLIENT.startUseItem();

        EntityInteractEvent event = Game.events(EntityInteractEvent.class).get(0);
        assertSame(player, event.getEntity());
        assertSame(near, event.getTarget());
        // The interaction must also set the local player's f_20911_ flag.
        assertTrue(Game.CLIENT.f_91074_.f_20911_);
    }
}
