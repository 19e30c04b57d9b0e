// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public boolean isClientSide() { return true; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Ignores flags and sends no neighbour updates, unlike Minecraft.
     */
    public void setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }

    public void destroyBlock(BlockPos pos, boolean drop) {
        if (drop) {
            addFreshEntity(new ItemEntity());
        }
        setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /**
     * Adds the entity even on the client, posts the join event before listing it, and cannot be
     * cancelled. In Minecraft, the Forge event can cancel the join.
     */
    public void addFreshEntity(Entity entity) {
        entity.setLevel(this);
        EntityJoinLevelEvent.BUS.post(new EntityJoinLevelEvent(entity));
        entities.add(entity);
    }
}
