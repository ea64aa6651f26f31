/*
 * Client-side tests, each starting a fresh game and clearing RenderSystem.LOG, which records
 * blits, text, blocks and sounds as strings the assertions compare. They cover handing curio
 * drawing to the item, first-person arm drawing per side, hotbar message timing and fading, action
 * bar and chat output, glow beams, widget click sounds, BlockSimulationEntity falling, syncing,
 * saving and drawing, and the texture NullRenderer reports.
 */
package net.calmeRia.enderdragonlib;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.calmeRia.enderdragonlib.client.curios.model.CurioArmModel;
import net.calmeRia.enderdragonlib.client.curios.renderer.CurioRenderer;
import net.calmeRia.enderdragonlib.client.glow.Beam;
import net.calmeRia.enderdragonlib.client.glow.GlowData;
import net.calmeRia.enderdragonlib.client.message.Message;
import net.calmeRia.enderdragonlib.client.message.MessageManager;
import net.calmeRia.enderdragonlib.client.renderer.NullRenderer;
import net.calmeRia.enderdragonlib.client.utils.MessageUtil;
import net.calmeRia.enderdragonlib.client.utils.gui.AbstractWidget;
import net.calmeRia.enderdragonlib.client.utils.gui.AbstractWidgetUtils;
import net.calmeRia.enderdragonlib.entity.BlockSimulationEntity;
import net.calmeRia.enderdragonlib.utils.RenderUtils;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

class ClientTest {
    @BeforeEach
    void start() throws Exception {
        Game.start();
        RenderSystem.LOG.clear();
    }

    @Test
    void curioRendererHandsTheDrawingToTheItemExceptAir() {
        SlotContext slot = new SlotContext("ring", Game.CLIENT.f_91074_, 0);
        TestItems.RING.rendered.clear();
        // The registered renderer hands the drawing to the item, which records the slot context it
        // was given.
        CuriosRendererRegistry.getRenderer(TestItems.RING).orElseThrow().render(new ItemStack(TestItems.RING), slot, new PoseStack(), null, null, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(List.of(slot), TestItems.RING.rendered);

        // An item that was never registered gets no call from CurioRenderer, so its recorded list
        // stays empty.
        TestItems.CurioItem unregistered = new TestItems.CurioItem(CurioArmModel::new);
        new CurioRenderer().render(new ItemStack(unregistered), slot, new PoseStack(), null, null, 0, 0, 0, 0, 0, 0, 0);
        assertTrue(unregistered.rendered.isEmpty());
    }

    /**
     * Posts a first-person arm event and returns the vertices written for the item's test texture,
     * or an empty list if nothing used that texture.
     */
    private List<BufferBuilder.Vertex> drawArm(HumanoidArm arm, String item) {
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        MinecraftForge.EVENT_BUS.post(new RenderArmEvent(new PoseStack(), buffer, 0, Game.CLIENT.f_91074_, arm));
        // The render type is keyed by texture path, so each item's vertices are collected
        // separately.
        BufferBuilder builder = buffer.buffers.get(RenderType.m_110431_(new ResourceLocation("test", "textures/" + item + ".png")));
        return builder == null ? List.of() : builder.vertices;
    }

    @Test
    void armCuriosAreDrawnForTheirSideWithTheItemsPose() {
        ICuriosItemHandler curios = CuriosApi.getCuriosHelper().getCuriosHandler(Game.CLIENT.f_91074_).orElseThrow(IllegalStateException::new);
        // The ring sits in slot 1, an odd slot, and is drawn only on the left arm with 16
        // vertices. The gloves in slot 0 are drawn on both arms with 8 vertices each.
        curios.setEquippedCurio("ring", 1, new ItemStack(TestItems.RING));
        curios.setEquippedCurio("necklace", 0, new ItemStack(TestItems.GLOVES));
        assertEquals(List.of(), drawArm(HumanoidArm.RIGHT, "ring"));
        assertEquals(16, drawArm(HumanoidArm.LEFT, "ring").size());

        List<BufferBuilder.Vertex> right = drawArm(HumanoidArm.RIGHT, "gloves"), left = drawArm(HumanoidArm.LEFT, "gloves");
        assertEquals(8, right.size());
        assertEquals(8, left.size());
        // The list is passed as the message, so a failed bound check prints the vertices.
        // Right-arm x stays within 1..1.5 and left-arm x within -1.5..-1.
        assertTrue(right.stream().allMatch(v -> v.x() >= 1 && v.x() <= 1.5), right.toString());
        assertTrue(left.stream().allMatch(v -> v.x() <= -1 && v.x() >= -1.5), left.toString());
    }

    private void drawHotbar() {
        // Posts the overlay event for the overlay named hotbar, which is when queued messages are
        // drawn.
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent(new PoseStack(), new NamedGuiOverlay(new ResourceLocation("hotbar"))));
    }

    @Test
    void hotbarMessagesStartInTurnMoveFadeAndExpire() {
        ResourceLocation icon = new ResourceLocation("test", "textures/icon.png");
        // Two messages are queued, but after one client tick only the first is drawn: its 32x32
        // icon is blitted at (10, -36) and its text at (35, -17).
        MessageManager.addMessage(icon, Component.m_237113_("First"));
        MessageManager.addMessage(icon, Component.m_237113_("Second"));
        Game.CLIENT.m_91398_();
        drawHotbar();
        assertEquals(List.of("blit test:textures/icon.png 10 -36 0 0 32 32 32 32", "text First 35.0 -17.0 ffffffff"), RenderSystem.LOG.stream().filter(line -> line.startsWith("blit") || line.startsWith("text")).toList());

        Message first = MessageManager.getMessageEntry().get(0), second = MessageManager.getMessageEntry().get(1);
        // After 22 client ticks in all (one before drawHotbar plus 21 here) the second message is
        // not yet shown; the 23rd tick starts it.
        for (int i = 1; i < 22; i++) Game.CLIENT.m_91398_();
        assertFalse(second.isRenderer());
        Game.CLIENT.m_91398_();
        assertTrue(second.isRenderer());
        // The first message is still fully opaque at 180 ticks and fading by 190. It is still
        // queued at 201 and gone after the 202nd tick, leaving only the second.
        for (int i = 23; i < 180; i++) Game.CLIENT.m_91398_();
        assertEquals(1F, first.getAlpha());
        for (int i = 180; i < 190; i++) Game.CLIENT.m_91398_();
        assertTrue(first.getAlpha() < 1F);
        for (int i = 190; i < 201; i++) Game.CLIENT.m_91398_();
        assertTrue(MessageManager.getMessageEntry().contains(first));
        Game.CLIENT.m_91398_();
        assertEquals(List.of(second), MessageManager.getMessageEntry());

        // With Game.CLIENT.f_91073_ set to null, addMessage drops the new message instead of
        // queuing it.
        Game.CLIENT.f_91073_ = null;
        MessageManager.addMessage(icon, Component.m_237113_("Dropped"));
        assertEquals(List.of(second), MessageManager.getMessageEntry());
    }

    @Test
    void messagesGoToTheActionBarOrChat() {
        LocalPlayer player = Game.CLIENT.f_91074_;
        // The literal goes to the action bar with the given formatting, and a translatable key
        // sent to chat reads back as the key itself.
        MessageUtil.displayClientMessageLiteralStyle(player, "Hot", ChatFormatting.RED);
        assertEquals("Hot", player.actionBarMessage.getString());
        assertEquals(List.of(ChatFormatting.RED), ((net.minecraft.network.chat.MutableComponent) player.actionBarMessage).getStyle());
        MessageUtil.chatMessageTranslate(player, "chat.key");
        assertEquals("chat.key", player.chat.get(0).getString());
        // A null player must not throw; the only check here is that the call returns.
        MessageUtil.chatMessage(null, Component.m_237113_("None"));
    }

    @Test
    void glowBeamsAreDrawnThroughTheirPoseFunctions() {
        // The pose function shifts each beam by its index along x.
        Beam beam = new Beam(Color.RED, Color.BLUE, 5, (pose, alpha, index) -> {
            pose.m_85837_(index, 0, 0);
            return pose;
        });
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        // addBeam with 2 yields 24 vertices. Vertex 0 has the start colour at full alpha, vertex 7
        // has the end colour at (0, 5, 1), and vertex 12 sits at x = 1 from the index shift.
        RenderUtils.renderBeams(new PoseStack(), buffer, 0, GlowData.builder().addBeam(2, beam).build());
        List<BufferBuilder.Vertex> vertices = buffer.buffers.get(RenderType.m_110502_()).vertices;
        assertEquals(24, vertices.size());
        assertEquals(new BufferBuilder.Vertex(0, 0, 0, 255, 0, 0, 255), vertices.get(0));
        assertEquals(new BufferBuilder.Vertex(0, 5, 1, 0, 0, 255, 255), vertices.get(7));
        assertEquals(1, vertices.get(12).x());
    }

    @Test
    void widgetsClickUnlessLocked() {
        // The plain widget and AbstractWidgetUtils each play one click sound, and the locked
        // widget plays none, so the log holds exactly two.
        new AbstractWidget(0, 0, 20, 20).m_6375_(5, 5, 0);
        new AbstractWidgetUtils(0, 0, 20, 20).m_6375_(5, 5, 0);
        new AbstractWidget(0, 0, 20, 20) {
            @Override
            public boolean isLocked() {
                return true;
            }
        }.m_6375_(5, 5, 0);
        assertEquals(List.of("sound minecraft:ui.button.click 1.0", "sound minecraft:ui.button.click 1.0"), RenderSystem.LOG);
    }

    @Test
    void blockSimulationFallsKeepsItsBlockAndIsDrawn() {
        ServerLevel level = Game.server.m_129783_();
        BlockSimulationEntity entity = new BlockSimulationEntity(level, TestItems.STONE.m_49966_());
        // The numbers fit 0.075 added to the fall speed each tick before moving: the speed is
        // 0.075 and then 0.15, and y goes 20 → 19.925 → 19.775.
        entity.m_7678_(0.5, 20, 0.5, 0, 0);
        level.m_7967_(entity);
        Game.tick(2);
        assertEquals(-0.15, entity.m_20184_().f_82480_, 1e-9);
        assertEquals(19.775, entity.m_20182_().f_82480_, 1e-9);
        // The client's copy is found by UUID and drawn. The logged x and z are 0.0 because the
        // renderer's -0.5 shift cancels the entity's 0.5.
        Entity copy = Game.CLIENT.f_91073_.m_142646_().m_142694_(entity.m_20148_());
        Game.CLIENT.m_91290_().m_114384_(copy, 0, new PoseStack(), null, 0);
        assertEquals("block " + TestItems.STONE.m_49966_() + " 0.0 19.775 0.0", RenderSystem.LOG.get(0));

        // Loading into an entity built with a null state restores STONE, so the state is part of
        // the saved NBT.
        BlockSimulationEntity loaded = new BlockSimulationEntity(level, null);
        loaded.m_20258_(entity.m_20240_(new CompoundTag()));
        assertEquals(TestItems.STONE.m_49966_(), loaded.getBlockState());

        // With STONE below at y = 16, the entity is still alive after eight more ticks and gone
        // after the ninth. One spawned with nothing set lives 99 ticks and is gone after the
        // 100th.
        level.m_7731_(new BlockPos(0, 16, 0), TestItems.STONE.m_49966_(), 3);
        Game.tick(8);
        assertTrue(entity.m_6084_());
        Game.tick(1);
        assertFalse(entity.m_6084_());
        BlockSimulationEntity open = new BlockSimulationEntity(level, TestItems.STONE.m_49966_());
        level.m_7967_(open);
        Game.tick(99);
        assertTrue(open.m_6084_());
        Game.tick(1);
        assertFalse(open.m_6084_());
    }

    @Test
    void nullRendererAlwaysRendersWithTheBlockAtlas() {
        EntityRenderDispatcher dispatcher = Game.CLIENT.m_91290_();
        // With NullRenderer registered, m_114397_ returns true even for a frustum far from the
        // entity, and the texture reported is TextureAtlas.f_118259_.
        dispatcher.providers.put(StartTest.Target.TYPE, new NullRenderer.RenderFactory());
        StartTest.Target target = new StartTest.Target(StartTest.Target.TYPE, Game.CLIENT.f_91073_);
        assertTrue(dispatcher.m_114397_(target, new Frustum(new AABB(100, 100, 100, 101, 101, 101)), 0, 0, 0));
        assertEquals(TextureAtlas.f_118259_, dispatcher.m_114382_(target).m_5478_(target));
    }
}
