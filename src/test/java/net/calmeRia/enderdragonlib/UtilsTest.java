/*
 * Checks the mod's utility classes, one area per test. MultiArmorHelper must find a set from any
 * of its stacks. AABBUtils and MathUtils must search for entities and blocks around a player.
 * MathUtils.isRandom must respect its bounds and give a plausible rate over many draws.
 * JsonExecutor and WorldPathUtils must write JSON files and read them back. CuriosUtils.isEquip
 * must detect a worn curio, and ClassHelper must give class names and look classes up by
 * interface.
 */
package net.calmeRia.enderdragonlib;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.json.JsonExecutor;
import com.json.exceptions.JsonReaderException;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.AABB;
import net.calmeRia.enderdragonlib.capability.managers.TimeManager;
import net.calmeRia.enderdragonlib.interfaces.IDataManager;
import net.calmeRia.enderdragonlib.utils.AABBUtils;
import net.calmeRia.enderdragonlib.utils.ClassHelper;
import net.calmeRia.enderdragonlib.utils.CuriosUtils;
import net.calmeRia.enderdragonlib.utils.MathUtils;
import net.calmeRia.enderdragonlib.utils.WorldPathUtils;
import net.calmeRia.enderdragonlib.utils.multiarmor.MultiArmor;
import net.calmeRia.enderdragonlib.utils.multiarmor.MultiArmorHelper;

import top.theillusivec4.curios.api.CuriosApi;

class UtilsTest {
    /**
     * Subclasses the helper only to reach its ARMORS map, which the test fills directly, keyed by
     * the set's mainItem().
     */
    static class ArmorSets extends MultiArmorHelper {
        static void add(MultiArmor armor) {
            ARMORS.put(armor.mainItem(), armor);
        }
    }

    @Test
    void multiArmorIsFoundFromAnyOfItsStacks() {
        // head and body are separate RING stacks, and a third, fresh RING stack must not match, so
        // a set cannot be found by the item alone.
        ItemStack main = new ItemStack(TestItems.AMULET), head = new ItemStack(TestItems.RING), body = new ItemStack(TestItems.RING);
        MultiArmor armor = new MultiArmor(main, head, body, ItemStack.f_41583_, ItemStack.f_41583_);
        ArmorSets.add(armor);
        assertSame(armor, MultiArmorHelper.getMultiArmor(body));
        assertSame(armor, MultiArmorHelper.getMultiArmor(main));
        assertNull(MultiArmorHelper.getMultiArmor(new ItemStack(TestItems.RING)));
        assertSame(head, armor.getEquipItem(EquipmentSlot.HEAD));
        // MAINHAND gives f_41583_ rather than main, so the main stack is not mapped to the main
        // hand.
        assertSame(ItemStack.f_41583_, armor.getEquipItem(EquipmentSlot.MAINHAND));
        // getValues is expected in reverse of the constructor order: the two empty stacks, then
        // body, head and main.
        assertEquals(List.of(ItemStack.f_41583_, ItemStack.f_41583_, body, head, main), armor.getValues());
    }

    @Test
    void areaHelpersFindEntitiesAndBlocksAround() throws Exception {
        ServerPlayer player = Game.start();
        Level level = player.m_9236_();
        ItemEntity near = new ItemEntity(level, new BlockPos(1, 0, 0), ItemStack.f_41583_);
        level.m_7967_(near);
        level.m_7967_(new ItemEntity(level, new BlockPos(9, 0, 0), ItemStack.f_41583_));
        assertEquals(List.of(near), AABBUtils.getEntities(ItemEntity.class, player, 2));
        // Within radius 2 only the item at x 1 is found, not the one at x 9. A null centre yields
        // an empty list instead of failing.
        assertEquals(List.of(), AABBUtils.getEntities(ItemEntity.class, null, 2));
        assertEquals(List.of(player), MathUtils.getSurroundingEntities(player, 3).stream().filter(e -> e instanceof ServerPlayer).toList());
        // Filtered to players, only the player itself remains, so the search includes its own
        // centre. Every result is a LivingEntity, so the nearby item entity is left out.
        assertTrue(MathUtils.getSurroundingEntities(player, 3).stream().allMatch(LivingEntity.class::isInstance));

        List<BlockPos> around = AABBUtils.getBlockPoses(player, 1);
        // Radius 1 gives a 3 by 3 by 3 cube, which is 27 positions.
        assertEquals(27, around.size());
        assertTrue(around.contains(new BlockPos(1, -2, -1)));
        // The offsets 0,0,0 to 1,0,0 are added to 5,5,5, giving 5,5,5 and 6,5,5.
        assertEquals(List.of(new BlockPos(5, 5, 5), new BlockPos(6, 5, 5)), AABBUtils.getBlockPoses(new BlockPos(5, 5, 5), new BlockPos(0, 0, 0), new BlockPos(1, 0, 0)));
        // Bounds are inclusive: a box spanning 0 to 1 on x and flat on y and z still yields two
        // positions.
        assertEquals(List.of(new BlockPos(0, 0, 0), new BlockPos(1, 0, 0)), AABBUtils.getBlockPoses(new AABB(0, 0, 0, 1, 0, 0)));
    }

    @Test
    void isRandomFollowsItsBounds() throws Exception {
        Level level = Game.start().m_9236_();
        assertFalse(MathUtils.isRandom(level, 0));
        assertFalse(MathUtils.isRandom(level, -1.5F));
        // The argument acts as a percentage: 0 and -1.5 must give false, and 101 must give true.
        assertTrue(MathUtils.isRandom(level, 101D));
        level.m_213780_().m_188584_(42);
        long hits = java.util.stream.IntStream.range(0, 1000).filter(i -> MathUtils.isRandom(level, 30)).count();
        // At 30 percent, 1000 draws should give about 300 hits; the window from 250 to 350 allows
        // for spread.
        assertTrue(hits > 250 && hits < 350, "hits " + hits);
        // At 99 percent, at least one of 1000 draws must miss, so 99 is not treated like 100.
        assertTrue(java.util.stream.IntStream.range(0, 1000).filter(i -> MathUtils.isRandom(level, 99)).count() < 1000);
    }

    @Test
    void jsonFilesAreWrittenAndReadBack() throws Exception {
        // The made folder does not exist yet, so write has to create it.
        Path folder = Files.createTempDirectory("json").resolve("made");
        JsonObject json = new JsonObject();
        json.add("name", new JsonPrimitive("<dragon>"));
        JsonExecutor.write(folder, "a.json", json);
        assertEquals("{\n  \"name\": \"<dragon>\"\n}", Files.readString(folder.resolve("a.json")));
        assertEquals(json, JsonExecutor.read(folder, "a.json"));
        assertThrows(JsonReaderException.class, () -> JsonExecutor.read(folder, "missing.json"));
        // A missing file normally throws JsonReaderException, but with true as the third argument
        // the read returns null and creates the file.
        assertNull(JsonExecutor.read(folder, "new.json", true));
        assertTrue(Files.exists(folder.resolve("new.json")));

        Level level = Game.start().m_9236_();
        WorldPathUtils.writeDataAtWorld(level, new LevelResource("dragons"), "b.json", json);
        // The file must land in the dragons folder under the server's world folder, as named by
        // the LevelResource.
        assertTrue(Files.exists(Game.server.getWorldFolder().resolve("dragons/b.json")));
        assertEquals(json, WorldPathUtils.readDataAtWorld(level, new LevelResource("dragons"), "b.json"));
    }

    @Test
    void curioCountsAsEquippedWhileWorn() throws Exception {
        ServerPlayer player = Game.start();
        assertFalse(CuriosUtils.isEquip(new ItemStack(TestItems.RING), player));
        // Puts a RING stack at index 1 of the ring curio slot. A different RING stack then counts
        // as equipped, while an AMULET stack does not.
        CuriosApi.getCuriosHelper().getCuriosHandler(player).orElseThrow(IllegalStateException::new).setEquippedCurio("ring", 1, new ItemStack(TestItems.RING));
        assertTrue(CuriosUtils.isEquip(new ItemStack(TestItems.RING), player));
        assertFalse(CuriosUtils.isEquip(new ItemStack(TestItems.AMULET), player));
    }

    @Test
    void classHelperFindsImplementersByName() {
        // Gives the simple name, without the package.
        assertEquals("TimeManager", ClassHelper.getClassName(TimeManager.class));
        assertSame(TestItems.TooltipItem.class, ClassHelper.getClassInPackage(net.calmeRia.enderdragonlib.interfaces.IItemTooltip.class, TestItems.TooltipItem.class.getName()));
        // getClassInPackage returns the named class only when it implements the given interface. A
        // class that does not, or a name that cannot be found, raises a RuntimeException.
        assertThrows(RuntimeException.class, () -> ClassHelper.getClassInPackage(IDataManager.class, TestItems.TooltipItem.class.getName()));
        assertThrows(RuntimeException.class, () -> ClassHelper.getClassInPackage(IDataManager.class, "no.such.Type"));
    }
}
