/*
 * Prepares compute shaders. readShader fetches source from disk in debug mode or from the b_2.a
 * table, and detectComputeSizes splits a 3D extent into per-axis sizes and factors within the
 * device limits. setupPrecisionAndLayout then splices the chosen layout and precision into the
 * source. The limits live in static fields filled by setupConstrains, which must run on a thread
 * with a current GLES 3.1 context before any detectComputeSizes call, since they stay zero until
 * then.
 */
package com.fenriro.utils;

import android.opengl.GLES31;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import d.a_2;

import h.b_2;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ComputeUtils {

    /**
     * Per-axis work group size limits from GL_MAX_COMPUTE_WORK_GROUP_SIZE.
     */
    private static int sMaxSizeX;
    private static int sMaxSizeY;
    private static int sMaxSizeZ;

    /**
     * Total invocations allowed per work group; detectComputeSizes compares products of sizes
     * against it.
     */
    public static int sMaxInvocation;

    @NonNull
    public static String readShader(@NonNull String shaderName) {
        String shader = null;
        // readText returns an empty string on failure, which sends lookup to the table keyed by
        // shaderName.hashCode().
        if (FileUtilsNN.isDebug) {
            shader = FileUtilsNN.readText(shaderName);
        }
        if (TextUtils.isEmpty(shader)) {
            shader = b_2.a.get(shaderName.hashCode());
            if (shader == null) {
                // Without a table entry, debug mode tries the file again, so the result can be
                // empty, while release mode throws.
                if (FileUtilsNN.isDebug) {
                    shader = FileUtilsNN.readText(shaderName);
                } else {
                    throw new RuntimeException("Unknown shader");
                }
            } else {
                shader = b_2.a(shader);
            }
        }
        return shader ;
    }

    /**
     * Returns {per-axis size, factor}. A size over the limit has its prime factors multiplied into
     * the factor, smallest first, until size / factor fits: 2000 with limit 1024 gives {1000, 2}.
     * It throws only when even size 1 exceeds the limit, as with zero limits.
     */
    private static int[] balanceLayoutAndDispatch(int dimension, int MaxDimension) {
        if (dimension <= MaxDimension) {
            return new int[]{dimension, 1};
        } else {
            List<Integer> dividers = getDividers(dimension);
            int divider = 1;
            for (int index = 0; index < dividers.size(); index++) {
                divider *= dividers.get(index);
                int dispatchSize = dimension / divider;
                if (dispatchSize <= MaxDimension) {
                    return new int[]{dispatchSize, divider};
                }
            }
            throw new RuntimeException(" Can not balanceLayoutAndDispatch");
        }
    }

    public static a_2 detectComputeSizes(int sizeX, int sizeY, int sizeZ) {
        // If the whole extent is strictly under the invocation limit, each axis is split on its
        // own; otherwise, if one xy slice fits, x and y go whole into the first three arguments
        // and z entirely into the last three.
        if (sizeX * sizeY * sizeZ < sMaxInvocation) {
            int[] x = balanceLayoutAndDispatch(sizeX, sMaxSizeX);
            int[] y = balanceLayoutAndDispatch(sizeY, sMaxSizeY);
            int[] z = balanceLayoutAndDispatch(sizeZ, sMaxSizeZ);
            a_2 groups = new a_2(x[0], y[0], z[0], x[1], y[1], z[1]);
            groups.b(sizeX, sizeY, sizeZ, sMaxInvocation);
            return groups;
        } else if (sizeX * sizeY < sMaxInvocation) {
            a_2 groups = new a_2(sizeX, sizeY, 1, 1, 1, sizeZ);
            groups.b(sizeX, sizeY, sizeZ, sMaxInvocation);
            return groups;
        } else {
            // Otherwise x and y are split by prefixes of their ascending prime factors: 96 →
            // [2,2,2,2,2,3] gives candidates 1, 2, 4, 8, 16, 32. The full size is never a
            // candidate because the index stops at count − 1.
            List<Integer> dividerX = getDividers(sizeX);
            List<Integer> dividerY = getDividers(sizeY);

            int countX = dividerX.size();
            int countY = dividerY.size();

            int[][] tested = new int[countX][countY];
            float minD = Float.MAX_VALUE;
            int minW = 0, minH = 0, min = 0;
            for (int width = 0; width < countX; width++) {
                for (int height = 0; height < countY; height++) {
                    tested[width][height] = getMultiplication(dividerX, width) * getMultiplication(dividerY, height);
                }
            }

            // Pick the largest group that fits and is closest to square
            for (int width = countX - 1; width >= 0; width--) {
                for (int height = countY - 1; height >= 0; height--) {
                    int test = tested[width][height];
                    int w = getMultiplication(dividerX, width);
                    int h = getMultiplication(dividerY, height);
                    float d = Math.abs((float) (w - h)) / (w + h);
                    // From the largest products down, a pick must fit the limit, be no smaller
                    // than the current pick and be strictly squarer by |w − h| / (w + h). For
                    // 96×96 with limit 1024, 32×32 comes first with d = 0 and stays, giving
                    // factors 3 and 3.
                    if (test <= sMaxInvocation && test >= min && d < minD) {
                        minD = d;
                        min = test;
                        minW = width;
                        minH = height;
                    }
                }
            }

            int w = getMultiplication(dividerX, minW);
            int h = getMultiplication(dividerY, minH);

            // w and h are products of prime factors of sizeX and sizeY, so these divisions leave
            // no remainder.
            int dispatchX = Math.max(sizeX / w, 1);
            int dispatchY = Math.max(sizeY / h, 1);
            int dispatchZ = Math.max(sizeZ, 1);

            a_2 groups = new a_2(w, h, 1, dispatchX, dispatchY, dispatchZ);
            groups.b(sizeX, sizeY, sizeZ, sMaxInvocation);
            return groups;
        }
    }

    @NonNull
    public static a_2 detectComputeSizes(@NonNull final d.b_2 texture) {
        return detectComputeSizes(texture.d(), texture.a(), texture.c());
    }

    /**
     * Prime factorization in ascending order with repeats, e.g. 12 → [2, 2, 3]; 1 or less gives an
     * empty list.
     */
    private static List<Integer> getDividers(int x) {
        List<Integer> data = new ArrayList<>();
        while (x > 1) {
            for (int index = 2; index <= x; index++) {
                if (x % index == 0) {
                    data.add(index);
                    x /= index;
                    break;
                }
            }
        }
        return data;
    }

    private static int getMultiplication(List<Integer> data, int size) {
        int result = 1;
        for (int index = 0; index < size; index++) {
            result *= data.get(index);
        }
        return result;
    }

    public static void setupConstrains() {

        int[] ints = new int[3];

        // ints is reused: the group count limits are only logged before the size queries overwrite
        // them.
        GLES31.glGetIntegeri_v(GLES31.GL_MAX_COMPUTE_WORK_GROUP_COUNT, 0, ints, 0);
        GLES31.glGetIntegeri_v(GLES31.GL_MAX_COMPUTE_WORK_GROUP_COUNT, 1, ints, 1);
        GLES31.glGetIntegeri_v(GLES31.GL_MAX_COMPUTE_WORK_GROUP_COUNT, 2, ints, 2);
        Log.e("TOMAS5", " MAX_COMPUTE_WORK_GROUP_COUNT  x = " + ints[0] + " y = " + ints[1] + " z = " + ints[2]);

        GLES31.glGetIntegeri_v(GLES31.GL_MAX_COMPUTE_WORK_GROUP_SIZE, 0, ints, 0);
        GLES31.glGetIntegeri_v(GLES31.GL_MAX_COMPUTE_WORK_GROUP_SIZE, 1, ints, 1);
        GLES31.glGetIntegeri_v(GLES31.GL_MAX_COMPUTE_WORK_GROUP_SIZE, 2, ints, 2);
        Log.e("TOMAS5", " GL_MAX_COMPUTE_WORK_GROUP_SIZE  x = " + ints[0] + " y = " + ints[1] + " z = " + ints[2]);

        sMaxSizeX = ints[0];
        sMaxSizeY = ints[1];
        sMaxSizeZ = ints[2];

        GLES31.glGetIntegerv(GLES31.GL_MAX_COMPUTE_WORK_GROUP_INVOCATIONS, ints, 0);
        Log.e("TOMAS5", " GL_MAX_COMPUTE_WORK_GROUP_INVOCATIONS  = " + ints[0]);
        sMaxInvocation = ints[0];

        GLES31.glGetIntegerv(GLES31.GL_MAX_TEXTURE_SIZE, ints, 0);
        Log.e("TOMAS5", " GL_MAX_TEXTURE_SIZE  = " + ints[0]);

        GLES31.glGetIntegerv(GLES31.GL_MAX_SHADER_STORAGE_BLOCK_SIZE, ints, 0);
        Log.e("TOMAS5", " GL_MAX_SHADER_STORAGE_BLOCK_SIZE  = " + ints[0]);

        GLES31.glGetIntegerv(GLES31.GL_MAX_COMPUTE_SHADER_STORAGE_BLOCKS, ints, 0);
        Log.e("TOMAS5", " GL_MAX_COMPUTE_SHADER_STORAGE_BLOCKS  = " + ints[0]);

        h.a_2.d("Data GET");

    }

    @NonNull
    public static String setupPrecisionAndLayout(@NonNull String shader, @NonNull a_2 groups) {
        // String.replace swaps every occurrence of each marker, not just the first.
        return shader.replace("//[LAYOUT]", groups.a())
                .replace("//[PRECISION]", "precision highp float;\nprecision highp int;\n");
    }
}
