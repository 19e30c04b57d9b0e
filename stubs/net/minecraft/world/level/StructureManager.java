// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.structure.*;

public record StructureManager(Map<BlockPos, Holder<Structure>> pieces) {
    public StructureStart getStructureWithPieceAt(BlockPos pos, Predicate<Holder<Structure>> predicate) {
        // Matches only a piece stored at exactly this position. Minecraft tests the piece's
        // bounding boxes.
        Holder<Structure> piece = pieces.get(pos);
        return new StructureStart(piece != null && predicate.test(piece));
    }
}
