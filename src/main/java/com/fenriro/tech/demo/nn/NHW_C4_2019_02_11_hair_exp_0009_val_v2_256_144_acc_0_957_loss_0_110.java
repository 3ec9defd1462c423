/*
 * Builds a fixed graph in its constructor. First it reserves one region of 3944448 and carves it
 * into ranges for the input, the mask and every intermediate tensor. It then links those tensors,
 * in data-flow order, with 3x3 convolutions, 2x2 poolings, 2x2 upsamplings and the input and
 * output operations. The encoder path takes the 4-channel 144x256 input down to 9x16 while
 * channels grow from 8 to 96, and the decoder path climbs back to 144x256. On three of its four
 * upsamplings, the decoder joins an encoder tensor and a decoder tensor inside a shared concat
 * range that the next convolution reads whole. The getters report the 256x144 size and the mask
 * channel that sit beside these shapes.
 */
package com.fenriro.tech.demo.nn;

import androidx.annotation.Keep;

import d.b_2;

import f.c_2;
import f.e_2;
import f.f_2;
import f.h_2;
import f.i;

import g.a_2;

/**
 * androidx Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
public class NHW_C4_2019_02_11_hair_exp_0009_val_v2_256_144_acc_0_957_loss_0_110 extends a_2 {
    public NHW_C4_2019_02_11_hair_exp_0009_val_v2_256_144_acc_0_957_loss_0_110(String cacheDir) {
        // Java runs the superclass constructor before anything else, so whatever it sets up from
        // cacheDir is in place before nn is used below.
        super(cacheDir);

        b_2 weights;
        {
            // Adding weights
            final h_2 builder = nn.m();
            // The tensor ranges below are cut from this total of 3944448, and the last one
            // (pre_output) ends at 3649536 + 147456 = 3796992, so any new or enlarged tensor must
            // keep offset plus size within this number.
            builder.b(3944448);
            weights = builder.a();
        }

        b_2 tensor_INPUT_float32;
        {
            // 'tensor_INPUT_float32' 4@144x256 input
            // Adding 'tensor_INPUT_float32' 4@144x256
            final h_2 builder = nn.m();
            builder.c(1, 4, 144, 256);
            // The size is channels × height × width: 4 × 144 × 256 = 147456, and the mask starts
            // right after it at 147456.
            builder.e(weights, 0, 147456);
            tensor_INPUT_float32 = builder.a();
        }

        b_2 tensor_input_mask;
        {
            // 'tensor_input_mask' 1@144x256 input
            // Adding 'tensor_input_mask' 1@144x256
            final h_2 builder = nn.m();
            builder.c(1, 1, 144, 256);
            // 1 × 144 × 256 = 36864, and 147456 + 36864 = 184320 is where Conv_in_0_0 begins.
            builder.e(weights, 147456, 36864);
            tensor_input_mask = builder.a();
        }

        b_2 tensor_Conv_in_0_0;
        {
            // 'tensor_Conv_in_0_0' 8@144x256
            // Adding 'tensor_Conv_in_0_0' 8@144x256
            final h_2 builder = nn.m();
            builder.c(1, 8, 144, 256);
            // This range ends at 184320 + 294912 = 479232, where tensor_concat_2 begins. Memory
            // order differs from declaration order here, so check a new offset against the value
            // sums, not against the block above it in the source.
            builder.e(weights, 184320, 294912);
            tensor_Conv_in_0_0 = builder.a();
        }

        b_2 tensor_MaxP_0_0;
        {
            // 'tensor_MaxP_0_0' 8@72x128
            // Adding 'tensor_MaxP_0_0' 8@72x128
            final h_2 builder = nn.m();
            builder.c(1, 8, 72, 128);
            // 1069056 = 479232 + 589824, i.e. directly after tensor_concat_2, and 8 × 72 × 128 =
            // 73728.
            builder.e(weights, 1069056, 73728);
            tensor_MaxP_0_0 = builder.a();
        }

        b_2 tensor_Conv_in_0_2;
        {
            // 'tensor_Conv_in_0_2' 16@72x128
            // Adding 'tensor_Conv_in_0_2' 16@72x128
            final h_2 builder = nn.m();
            builder.c(1, 16, 72, 128);
            builder.e(weights, 1142784, 147456);
            tensor_Conv_in_0_2 = builder.a();
        }

        b_2 tensor_MaxP_0_1;
        {
            // 'tensor_MaxP_0_1' 16@36x64
            // Adding 'tensor_MaxP_0_1' 16@36x64
            final h_2 builder = nn.m();
            builder.c(1, 16, 36, 64);
            builder.e(weights, 1585152, 36864);
            tensor_MaxP_0_1 = builder.a();
        }

        b_2 tensor_Conv_in_0_4;
        {
            // 'tensor_Conv_in_0_4' 32@36x64
            // Adding 'tensor_Conv_in_0_4' 32@36x64
            final h_2 builder = nn.m();
            builder.c(1, 32, 36, 64);
            builder.e(weights, 1622016, 73728);
            tensor_Conv_in_0_4 = builder.a();
        }

        b_2 tensor_MaxP_0_2;
        {
            // 'tensor_MaxP_0_2' 32@18x32
            // Adding 'tensor_MaxP_0_2' 32@18x32
            final h_2 builder = nn.m();
            builder.c(1, 32, 18, 32);
            builder.e(weights, 1843200, 18432);
            tensor_MaxP_0_2 = builder.a();
        }

        b_2 tensor_Conv_in_0_6;
        {
            // 'tensor_Conv_in_0_6' 64@18x32
            // Adding 'tensor_Conv_in_0_6' 64@18x32
            final h_2 builder = nn.m();
            builder.c(1, 64, 18, 32);
            builder.e(weights, 1861632, 36864);
            tensor_Conv_in_0_6 = builder.a();
        }

        b_2 tensor_Conv_in_0_7;
        {
            // 'tensor_Conv_in_0_7' 64@18x32
            // Adding 'tensor_Conv_in_0_7' 64@18x32
            final h_2 builder = nn.m();
            builder.c(1, 64, 18, 32);
            builder.e(weights, 1898496, 36864);
            tensor_Conv_in_0_7 = builder.a();
        }

        b_2 tensor_MaxP_0_3;
        {
            // 'tensor_MaxP_0_3' 64@9x16
            // Adding 'tensor_MaxP_0_3' 64@9x16
            final h_2 builder = nn.m();
            // After four halvings, 144/16 = 9 and 256/16 = 16, the smallest grid in the graph.
            builder.c(1, 64, 9, 16);
            builder.e(weights, 1935360, 9216);
            tensor_MaxP_0_3 = builder.a();
        }

        b_2 tensor_Conv_inter_0_0;
        {
            // 'tensor_Conv_inter_0_0' 96@9x16
            // Adding 'tensor_Conv_inter_0_0' 96@9x16
            final h_2 builder = nn.m();
            builder.c(1, 96, 9, 16);
            builder.e(weights, 1944576, 13824);
            tensor_Conv_inter_0_0 = builder.a();
        }

        b_2 tensor_Conv_inter_0_1;
        {
            // 'tensor_Conv_inter_0_1' 96@9x16
            // Adding 'tensor_Conv_inter_0_1' 96@9x16
            final h_2 builder = nn.m();
            builder.c(1, 96, 9, 16);
            builder.e(weights, 1958400, 13824);
            tensor_Conv_inter_0_1 = builder.a();
        }

        b_2 tensor_UpS_0_0;
        {
            // 'tensor_UpS_0_0' 96@18x32
            // Adding 'tensor_UpS_0_0' 96@18x32
            final h_2 builder = nn.m();
            // Twice the 9x16 grid of tensor_Conv_inter_0_1. 96 × 18 × 32 = 55296, starting at
            // 1958400 + 13824 = 1972224.
            builder.c(1, 96, 18, 32);
            builder.e(weights, 1972224, 55296);
            tensor_UpS_0_0 = builder.a();
        }

        b_2 tensor_Conv_out_0_0;
        {
            // 'tensor_Conv_out_0_0' 64@18x32
            // Adding 'tensor_Conv_out_0_0' 64@18x32
            final h_2 builder = nn.m();
            builder.c(1, 64, 18, 32);
            builder.e(weights, 2027520, 36864);
            tensor_Conv_out_0_0 = builder.a();
        }

        b_2 tensor_Conv_out_0_1;
        {
            // 'tensor_Conv_out_0_1' 64@18x32
            // Adding 'tensor_Conv_out_0_1' 64@18x32
            final h_2 builder = nn.m();
            builder.c(1, 64, 18, 32);
            builder.e(weights, 2064384, 36864);
            tensor_Conv_out_0_1 = builder.a();
        }

        b_2 tensor_UpS_0_1;
        {
            // 'tensor_UpS_0_1' 64@36x64
            // Adding 'tensor_UpS_0_1' 64@36x64
            final h_2 builder = nn.m();
            builder.c(1, 64, 36, 64);
            builder.e(weights, 2101248, 147456);
            tensor_UpS_0_1 = builder.a();
        }

        // This concat must be declared before its two halves, because both halves pass it to
        // builder.d and Java needs the variable to exist first.
        b_2 tensor_concat_0;
        {
            // 'tensor_concat_0' 64@36x64, holds 'tensor_Conv_in_0_5' and 'tensor_Conv_out_0_2' side by side
            // Adding 'tensor_concat_0' 64@36x64
            final h_2 builder = nn.m();
            builder.c(1, 64, 36, 64);
            // 1695744 = 1622016 + 73728, directly after Conv_in_0_4, and 147456 = 64 × 36 × 64
            // covers both 32-channel halves.
            builder.e(weights, 1695744, 147456);
            tensor_concat_0 = builder.a();
        }

        b_2 tensor_Conv_in_0_5;
        {
            // 'tensor_Conv_in_0_5' 32@36x64
            // Adding 'tensor_Conv_in_0_5' 32@36x64
            final h_2 builder = nn.m();
            builder.c(1, 32, 36, 64);
            // This range is the first half of tensor_concat_0: it starts at the same 1695744 and
            // spans 32 × 36 × 64 = 73728.
            builder.e(weights, 1695744, 73728);
            // The second argument is the number of channels that come before this tensor inside
            // the concat: 0 for the first half.
            builder.d(tensor_concat_0, 32 * 0);
            tensor_Conv_in_0_5 = builder.a();
        }

        b_2 tensor_Conv_out_0_2;
        {
            // 'tensor_Conv_out_0_2' 32@36x64
            // Adding 'tensor_Conv_out_0_2' 32@36x64
            final h_2 builder = nn.m();
            builder.c(1, 32, 36, 64);
            // 1769472 = 1695744 + 73728, the second half of tensor_concat_0, ending exactly where
            // the concat's 147456 ends.
            builder.e(weights, 1769472, 73728);
            // 32 * 1 = 32, the channel count of the first half, matching the range offset above.
            builder.d(tensor_concat_0, 32 * 1);
            tensor_Conv_out_0_2 = builder.a();
        }

        b_2 tensor_Conv_out_0_3;
        {
            // 'tensor_Conv_out_0_3' 32@36x64
            // Adding 'tensor_Conv_out_0_3' 32@36x64
            final h_2 builder = nn.m();
            builder.c(1, 32, 36, 64);
            builder.e(weights, 2248704, 73728);
            tensor_Conv_out_0_3 = builder.a();
        }

        b_2 tensor_UpS_0_2;
        {
            // 'tensor_UpS_0_2' 32@72x128
            // Adding 'tensor_UpS_0_2' 32@72x128
            final h_2 builder = nn.m();
            builder.c(1, 32, 72, 128);
            builder.e(weights, 2322432, 294912);
            tensor_UpS_0_2 = builder.a();
        }

        b_2 tensor_concat_1;
        {
            // 'tensor_concat_1' 32@72x128, holds 'tensor_Conv_in_0_3' and 'tensor_Conv_out_0_4' side by side
            // Adding 'tensor_concat_1' 32@72x128
            final h_2 builder = nn.m();
            builder.c(1, 32, 72, 128);
            // The halves below split this 294912 into two of 147456: Conv_in_0_3 at 1290240 and
            // Conv_out_0_4 at 1290240 + 147456 = 1437696.
            builder.e(weights, 1290240, 294912);
            tensor_concat_1 = builder.a();
        }

        b_2 tensor_Conv_in_0_3;
        {
            // 'tensor_Conv_in_0_3' 16@72x128
            // Adding 'tensor_Conv_in_0_3' 16@72x128
            final h_2 builder = nn.m();
            builder.c(1, 16, 72, 128);
            builder.e(weights, 1290240, 147456);
            builder.d(tensor_concat_1, 16 * 0);
            tensor_Conv_in_0_3 = builder.a();
        }

        b_2 tensor_Conv_out_0_4;
        {
            // 'tensor_Conv_out_0_4' 16@72x128
            // Adding 'tensor_Conv_out_0_4' 16@72x128
            final h_2 builder = nn.m();
            builder.c(1, 16, 72, 128);
            builder.e(weights, 1437696, 147456);
            builder.d(tensor_concat_1, 16 * 1);
            tensor_Conv_out_0_4 = builder.a();
        }

        b_2 tensor_Conv_out_0_5;
        {
            // 'tensor_Conv_out_0_5' 16@72x128
            // Adding 'tensor_Conv_out_0_5' 16@72x128
            final h_2 builder = nn.m();
            builder.c(1, 16, 72, 128);
            builder.e(weights, 2617344, 147456);
            tensor_Conv_out_0_5 = builder.a();
        }

        b_2 tensor_UpS_0_3;
        {
            // 'tensor_UpS_0_3' 16@144x256
            // Adding 'tensor_UpS_0_3' 16@144x256
            final h_2 builder = nn.m();
            builder.c(1, 16, 144, 256);
            builder.e(weights, 2764800, 589824);
            tensor_UpS_0_3 = builder.a();
        }

        b_2 tensor_concat_2;
        {
            // 'tensor_concat_2' 16@144x256, holds 'tensor_Conv_in_0_1' and 'tensor_Conv_out_0_6' side by side
            // Adding 'tensor_concat_2' 16@144x256
            final h_2 builder = nn.m();
            builder.c(1, 16, 144, 256);
            // 589824 = 16 × 144 × 256. The halves are Conv_in_0_1 at 479232 and Conv_out_0_6 at
            // 479232 + 294912 = 774144, each 8 channels.
            builder.e(weights, 479232, 589824);
            tensor_concat_2 = builder.a();
        }

        b_2 tensor_Conv_in_0_1;
        {
            // 'tensor_Conv_in_0_1' 8@144x256
            // Adding 'tensor_Conv_in_0_1' 8@144x256
            final h_2 builder = nn.m();
            builder.c(1, 8, 144, 256);
            builder.e(weights, 479232, 294912);
            builder.d(tensor_concat_2, 8 * 0);
            tensor_Conv_in_0_1 = builder.a();
        }

        b_2 tensor_Conv_out_0_6;
        {
            // 'tensor_Conv_out_0_6' 8@144x256
            // Adding 'tensor_Conv_out_0_6' 8@144x256
            final h_2 builder = nn.m();
            builder.c(1, 8, 144, 256);
            builder.e(weights, 774144, 294912);
            builder.d(tensor_concat_2, 8 * 1);
            tensor_Conv_out_0_6 = builder.a();
        }

        b_2 tensor_Conv_out_0_7;
        {
            // 'tensor_Conv_out_0_7' 8@144x256
            // Adding 'tensor_Conv_out_0_7' 8@144x256
            final h_2 builder = nn.m();
            builder.c(1, 8, 144, 256);
            builder.e(weights, 3354624, 294912);
            tensor_Conv_out_0_7 = builder.a();
        }

        b_2 tensor_pre_output;
        {
            // 'tensor_pre_output' 4@144x256
            // Adding 'tensor_pre_output' 4@144x256
            final h_2 builder = nn.m();
            builder.c(1, 4, 144, 256);
            // Four channels, like the input, and the last tensor range in memory.
            builder.e(weights, 3649536, 147456);
            tensor_pre_output = builder.a();
        }

        // Adding 'operation_INPUT' (input 4@144x256, mask 1@144x256)
        {
            final c_2 op = nn.i();
            // tensor_input_mask is handed in here together with the input, and the final operation
            // names the same tensor again.
            op.d(tensor_input_mask);
            op.a(tensor_INPUT_float32);
            op.b("operation_INPUT.float32");
            op.c();
        }

        // Adding 'Conv_in_0_0' '3x3:C4:M8@144x256'
        {
            final f.b_2 op = nn.h();
            op.d(tensor_INPUT_float32);
            // Input and output tensors are both 144x256, so this 3x3 pass keeps the grid size; the
            // other convolutions below also keep input and output sizes equal.
            op.h(tensor_Conv_in_0_0);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            // The count 288 = 3 × 3 × 4 × 8 matches a 3x3 window over 4 input and 8 output
            // channels. The next call takes 8 values (one per output channel) from 288, and the
            // next block starts at 296.
            op.l(288 * 0, 288);
            op.g(288 * 1, 8);
            op.e("operation_Conv_in_0_0_M_M.float32");
            op.f();
        }

        // Adding 'Conv_in_0_1' '3x3:C8:M8@144x256'
        {
            final f.b_2 op = nn.h();
            op.d(tensor_Conv_in_0_0);
            op.h(tensor_Conv_in_0_1);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            // 296 = 288 + 8 follows the previous block, and 576 = 3 × 3 × 8 × 8; the paired count
            // of 8 starts at 296 + 576 = 872.
            op.l(296, 576);
            op.g(872, 8);
            op.e("operation_Conv_in_0_1_M_M.float32");
            op.f();
        }

        // Adding 'MaxP_0_0' 'pool_2x2:s_2x2:p_0'
        {
            final e_2 op = nn.k();
            op.d(tensor_Conv_in_0_1);
            op.h(tensor_MaxP_0_0);
            // A 2x2 window moving 2 at a time with no border turns 144x256 into 72x128: (144 −
            // 2)/2 + 1 = 72 and (256 − 2)/2 + 1 = 128, the shape of tensor_MaxP_0_0.
            op.b(2, 2);
            op.c(0, 0, 0, 0);
            op.g(2, 2);
            op.e("operation_MaxP_0_0.float32");
            op.f();
        }

        // Adding 'Conv_in_0_2' '3x3:C8:M16@72x128'
        {
            final f.b_2 op = nn.h();
            op.d(tensor_MaxP_0_0);
            op.h(tensor_Conv_in_0_2);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            // 880 = 872 + 8 and 1152 = 3 × 3 × 8 × 16. Parameter ranges stay back to back, so
            // resizing one layer shifts every later offset in these calls.
            op.l(880, 1152);
            op.g(2032, 16);
            op.e("operation_Conv_in_0_2_M_M.float32");
            op.f();
        }

        // Adding 'Conv_in_0_3' '3x3:C16:M16@72x128'
        {
            final f.b_2 op = nn.h();
            op.d(tensor_Conv_in_0_2);
            // Writes into tensor_Conv_in_0_3, the first half of tensor_concat_1, so the later read
            // of the concat sees this result without a separate join step.
            op.h(tensor_Conv_in_0_3);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            op.l(2048, 2304);
            op.g(4352, 16);
            op.e("operation_Conv_in_0_3_M_M.float32");
            op.f();
        }

        // Adding 'MaxP_0_1' 'pool_2x2:s_2x2:p_0'
        {
            final e_2 op = nn.k();
            op.d(tensor_Conv_in_0_3);
            op.h(tensor_MaxP_0_1);
            op.b(2, 2);
            op.c(0, 0, 0, 0);
            op.g(2, 2);
            op.e("operation_MaxP_0_1.float32");
            op.f();
        }

        // Adding 'Conv_in_0_4' '3x3:C16:M32@36x64'
        {
            final f.b_2 op = nn.h();
            op.d(tensor_MaxP_0_1);
            op.h(tensor_Conv_in_0_4);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            // 4368 = 4352 + 16 and 4608 = 3 × 3 × 16 × 32.
            op.l(4368, 4608);
            op.g(8976, 32);
            op.e("operation_Conv_in_0_4_M_M.float32");
            op.f();
        }

        // Adding 'Conv_in_0_5' '3x3:C32:M32@36x64'
        {
            final f.b_2 op = nn.h();
            op.d(tensor_Conv_in_0_4);
            // The output is the first half of tensor_concat_0, which Conv_out_0_3 later reads in
            // full.
            op.h(tensor_Conv_in_0_5);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            op.l(9008, 9216);
            op.g(18224, 32);
            op.e("operation_Conv_in_0_5_M_M.float32");
            op.f();
        }

        // Adding 'MaxP_0_2' 'pool_2x2:s_2x2:p_0'
        {
            final e_2 op = nn.k();
            op.d(tensor_Conv_in_0_5);
            op.h(tensor_MaxP_0_2);
            op.b(2, 2);
            op.c(0, 0, 0, 0);
            op.g(2, 2);
            op.e("operation_MaxP_0_2.float32");
            op.f();
        }

        // Adding 'Conv_in_0_6' '3x3:C32:M64@18x32'
        {
            final f.b_2 op = nn.h();
            op.d(tensor_MaxP_0_2);
            op.h(tensor_Conv_in_0_6);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            op.l(18256, 18432);
            op.g(36688, 64);
            op.e("operation_Conv_in_0_6_M_M.float32");
            op.f();
        }

        // Adding 'Conv_in_0_7' '3x3:C64:M64@18x32'
        {
            final f.b_2 op = nn.h();
            op.d(tensor_Conv_in_0_6);
            op.h(tensor_Conv_in_0_7);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            op.l(36752, 36864);
            op.g(73616, 64);
            op.e("operation_Conv_in_0_7_M_M.float32");
            op.f();
        }

        // Adding 'MaxP_0_3' 'pool_2x2:s_2x2:p_0'
        {
            final e_2 op = nn.k();
            op.d(tensor_Conv_in_0_7);
            op.h(tensor_MaxP_0_3);
            op.b(2, 2);
            op.c(0, 0, 0, 0);
            op.g(2, 2);
            op.e("operation_MaxP_0_3.float32");
            op.f();
        }

        // Adding 'Conv_inter_0_0' '3x3:C64:M96@9x16'
        {
            final f.b_2 op = nn.h();
            op.d(tensor_MaxP_0_3);
            op.h(tensor_Conv_inter_0_0);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            // 73680 = 73616 + 64 and 55296 = 3 × 3 × 64 × 96; 128976 = 73680 + 55296.
            op.l(73680, 55296);
            op.g(128976, 96);
            op.e("operation_Conv_inter_0_0_M_M.float32");
            op.f();
        }

        // Adding 'Conv_inter_0_1' '3x3:C96:M96@9x16'
        {
            final f.b_2 op = nn.h();
            op.d(tensor_Conv_inter_0_0);
            op.h(tensor_Conv_inter_0_1);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            op.l(129072, 82944);
            op.g(212016, 96);
            op.e("operation_Conv_inter_0_1_M_M.float32");
            op.f();
        }

        // Adding 'UpS_0_0' 'up.2x2'
        {
            final i op = nn.n();
            op.b(tensor_Conv_inter_0_1);
            op.e(tensor_UpS_0_0);
            // The factor 2 in both directions turns 9x16 into 18x32, the shape of tensor_UpS_0_0.
            op.a(2, 2);
            op.c("operation_UpS_0_0.float32");
            op.d();
        }

        // Adding 'Conv_out_0_0' '3x3:C96:M64@18x32'
        {
            final f.b_2 op = nn.h();
            // Reads the upsampled tensor directly: this is the only one of the four upsamplings
            // with no concat after it.
            op.d(tensor_UpS_0_0);
            op.h(tensor_Conv_out_0_0);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            op.l(212112, 55296);
            op.g(267408, 64);
            op.e("operation_Conv_out_0_0_M_M.float32");
            op.f();
        }

        // Adding 'Conv_out_0_1' '3x3:C64:M64@18x32'
        {
            final f.b_2 op = nn.h();
            op.d(tensor_Conv_out_0_0);
            op.h(tensor_Conv_out_0_1);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            op.l(267472, 36864);
            op.g(304336, 64);
            op.e("operation_Conv_out_0_1_M_M.float32");
            op.f();
        }

        // Adding 'UpS_0_1' 'up.2x2'
        {
            final i op = nn.n();
            op.b(tensor_Conv_out_0_1);
            op.e(tensor_UpS_0_1);
            op.a(2, 2);
            op.c("operation_UpS_0_1.float32");
            op.d();
        }

        // Adding 'Conv_out_0_2' '3x3:C64:M32@36x64'
        {
            final f.b_2 op = nn.h();
            op.d(tensor_UpS_0_1);
            // Fills the second half of tensor_concat_0. With Conv_in_0_5 in the first half, the 64
            // channels it reads below are complete only after both operations.
            op.h(tensor_Conv_out_0_2);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            op.l(304400, 18432);
            op.g(322832, 32);
            op.e("operation_Conv_out_0_2_M_M.float32");
            op.f();
        }

        // Adding 'Conv_out_0_3' '3x3:C64:M32@36x64'
        {
            final f.b_2 op = nn.h();
            // Reads all 64 channels of tensor_concat_0 (32 + 32), matching C64; 18432 = 3 × 3 × 64
            // × 32, and 322864 = 322832 + 32.
            op.d(tensor_concat_0);
            op.h(tensor_Conv_out_0_3);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            op.l(322864, 18432);
            op.g(341296, 32);
            op.e("operation_Conv_out_0_3_M_M.float32");
            op.f();
        }

        // Adding 'UpS_0_2' 'up.2x2'
        {
            final i op = nn.n();
            op.b(tensor_Conv_out_0_3);
            op.e(tensor_UpS_0_2);
            op.a(2, 2);
            op.c("operation_UpS_0_2.float32");
            op.d();
        }

        // Adding 'Conv_out_0_4' '3x3:C32:M16@72x128'
        {
            final f.b_2 op = nn.h();
            op.d(tensor_UpS_0_2);
            // Writes the second half of tensor_concat_1.
            op.h(tensor_Conv_out_0_4);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            op.l(341328, 4608);
            op.g(345936, 16);
            op.e("operation_Conv_out_0_4_M_M.float32");
            op.f();
        }

        // Adding 'Conv_out_0_5' '3x3:C32:M16@72x128'
        {
            final f.b_2 op = nn.h();
            // Reads tensor_concat_1 whole, 16 + 16 = 32 channels, matching C32; 345952 = 345936 +
            // 16.
            op.d(tensor_concat_1);
            op.h(tensor_Conv_out_0_5);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            op.l(345952, 4608);
            op.g(350560, 16);
            op.e("operation_Conv_out_0_5_M_M.float32");
            op.f();
        }

        // Adding 'UpS_0_3' 'up.2x2'
        {
            final i op = nn.n();
            op.b(tensor_Conv_out_0_5);
            op.e(tensor_UpS_0_3);
            op.a(2, 2);
            op.c("operation_UpS_0_3.float32");
            op.d();
        }

        // Adding 'Conv_out_0_6' '3x3:C16:M8@144x256'
        {
            final f.b_2 op = nn.h();
            op.d(tensor_UpS_0_3);
            // Writes the second half of tensor_concat_2.
            op.h(tensor_Conv_out_0_6);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            op.l(350576, 1152);
            op.g(351728, 8);
            op.e("operation_Conv_out_0_6_M_M.float32");
            op.f();
        }

        // Adding 'Conv_out_0_7' '3x3:C16:M8@144x256'
        {
            final f.b_2 op = nn.h();
            // Reads tensor_concat_2 whole, 8 + 8 = 16 channels; 351736 = 351728 + 8 and 1152 = 3 ×
            // 3 × 16 × 8.
            op.d(tensor_concat_2);
            op.h(tensor_Conv_out_0_7);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            op.a(1);
            op.l(351736, 1152);
            op.g(352888, 8);
            op.e("operation_Conv_out_0_7_M_M.float32");
            op.f();
        }

        // Adding 'pre_output' '3x3:C8:M4@144x256'
        {
            final f.b_2 op = nn.h();
            op.d(tensor_Conv_out_0_7);
            op.h(tensor_pre_output);
            op.j(3, 3);
            op.c(1, 1, 1, 1);
            op.k(1, 1);
            // 288 = 3 × 3 × 8 × 4 and 353184 = 352896 + 288. This is the only convolution block
            // with no op.a(1) call, so it is not a copy of its neighbours.
            op.l(352896, 288);
            op.g(353184, 4);
            op.e("operation_pre_output.float32");
            op.f();
        }

        // Adding 'operation_OUTPUT' (pre_output 4@144x256 -> mask 1@144x256)
        {
            final f_2 op = nn.l();
            // Takes the 4-channel 144x256 result, and the next call pairs it with the
            // single-channel mask and index 0.
            op.b(tensor_pre_output);
            op.c(tensor_input_mask, 0);
            op.d("operation_OUTPUT.float32");
            op.e();
        }
    }

    @Override
    public int getInputSizeX() {
        // Matches the last dimension passed to builder.c for the input, c(1, 4, 144, 256).
        return 256;
    }

    @Override
    public int getInputSizeY() {
        // Matches the 144 in the same builder.c call. Every 144x256 tensor and each halving above
        // depend on this pair.
        return 144;
    }

    @Override
    public int getMaskChannel() {
        // The mask tensor built in the constructor has one channel (1@144x256), while the output
        // operation pairs it with 0, so keep these values in step when changing either.
        return 1;
    }
}
