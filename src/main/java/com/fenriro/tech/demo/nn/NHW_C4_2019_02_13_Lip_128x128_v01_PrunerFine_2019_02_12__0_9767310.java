/*
 * Builds a fixed graph of tensors and layer blocks in the constructor, after the weights path has
 * been handed to the superclass. Each tensor t0 through t33 takes its own region of one shared
 * blob, and each region's size is the product of its four shape numbers. Each layer block reads
 * one tensor and writes the next, so data runs from t1 into t0 and then in a single chain to t33.
 * Along that chain the 128 by 128 size is halved five times down to 4 by 4 while channels grow
 * from 4 to 128. Then it is doubled five times back to 128 by 128 with 4 channels. Weight
 * positions follow their own offset sequence, in which each block's entries sit end to end.
 */
package com.fenriro.tech.demo.nn;

import androidx.annotation.Keep;

import d.b_2;

import f.d_2;
import f.e_2;
import f.f_2;
import f.h_2;
import f.i;

import g.a_2;

@Keep
public class NHW_C4_2019_02_13_Lip_128x128_v01_PrunerFine_2019_02_12__0_9767310 extends a_2 {

    @Override
    public int getInputSizeX() {
        // 128 matches the last two shape numbers of t1, t0 and t33, the tensors at both ends of
        // the chain.
        return 128;
    }

    @Override
    public int getInputSizeY() {
        return 128;
    }

    @Override
    public int getMaskChannel() {
        // The same 0 is passed alongside t1 in the last layer block of the constructor.
        return 0;
    }

    public NHW_C4_2019_02_13_Lip_128x128_v01_PrunerFine_2019_02_12__0_9767310(String weightsFilePath) {
        // Java requires the superclass constructor to run first, so the path is passed on before
        // any tensor or block is declared.
        super(weightsFilePath);

        h_2 weightBlobBuilder = nn.m();
        // All tensor regions below fit inside this count: they run end to end from offset 0, and
        // the last one ends at 654336 + 65536 = 719872.
        weightBlobBuilder.b(785408);
        b_2 weightBlob = weightBlobBuilder.a();

        //Tensors declaration
        h_2 tensorBuilder;
        // Each size is the product of the shape in the matching c call: 1 × 4 × 128 × 128 = 65536.
        // Each offset is the previous offset plus the previous size, so no two regions overlap.
        b_2 t0;  // size: 65536, offset: 0
        {
            // A fresh builder is taken from nn for every tensor. Only the local variable is
            // reused, so no settings carry over from the tensor before.
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 4, 128, 128);
            tensorBuilder.e(weightBlob, 0, 65536);
            t0 = tensorBuilder.a();
        }
        b_2 t1;  // size: 16384, offset: 65536
        {
            tensorBuilder = nn.m();
            // t1 has a single channel at 128 by 128. It is the tensor the first layer block reads,
            // and the last block passes it again.
            tensorBuilder.c(1, 1, 128, 128);
            tensorBuilder.e(weightBlob, 65536, 16384);
            t1 = tensorBuilder.a();
        }
        b_2 t2;  // size: 65536, offset: 81920
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 4, 128, 128);
            tensorBuilder.e(weightBlob, 81920, 65536);
            t2 = tensorBuilder.a();
        }
        b_2 t3;  // size: 16384, offset: 147456
        {
            tensorBuilder = nn.m();
            // The spatial size halves from 128 to 64 here, matching the 2 by 2 pool with stride 2
            // in the block that writes t3. The channel count stays at 4.
            tensorBuilder.c(1, 4, 64, 64);
            tensorBuilder.e(weightBlob, 147456, 16384);
            t3 = tensorBuilder.a();
        }
        b_2 t4;  // size: 32768, offset: 163840
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 8, 64, 64);
            tensorBuilder.e(weightBlob, 163840, 32768);
            t4 = tensorBuilder.a();
        }
        b_2 t5;  // size: 8192, offset: 196608
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 8, 32, 32);
            tensorBuilder.e(weightBlob, 196608, 8192);
            t5 = tensorBuilder.a();
        }
        b_2 t6;  // size: 16384, offset: 204800
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 16, 32, 32);
            tensorBuilder.e(weightBlob, 204800, 16384);
            t6 = tensorBuilder.a();
        }
        b_2 t7;  // size: 4096, offset: 221184
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 16, 16, 16);
            tensorBuilder.e(weightBlob, 221184, 4096);
            t7 = tensorBuilder.a();
        }
        b_2 t8;  // size: 8192, offset: 225280
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 32, 16, 16);
            tensorBuilder.e(weightBlob, 225280, 8192);
            t8 = tensorBuilder.a();
        }
        b_2 t9;  // size: 2048, offset: 233472
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 32, 8, 8);
            tensorBuilder.e(weightBlob, 233472, 2048);
            t9 = tensorBuilder.a();
        }
        b_2 t10;  // size: 4096, offset: 235520
        {
            tensorBuilder = nn.m();
            // Five halvings so far, taking 128 down to 8, while channels have doubled from 4 up to
            // 64.
            tensorBuilder.c(1, 64, 8, 8);
            tensorBuilder.e(weightBlob, 235520, 4096);
            t10 = tensorBuilder.a();
        }
        b_2 t11;  // size: 4096, offset: 239616
        {
            tensorBuilder = nn.m();
            // t10 through t14 share one shape, because the four blocks between them keep both size
            // and channel count.
            tensorBuilder.c(1, 64, 8, 8);
            tensorBuilder.e(weightBlob, 239616, 4096);
            t11 = tensorBuilder.a();
        }
        b_2 t12;  // size: 4096, offset: 243712
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 64, 8, 8);
            tensorBuilder.e(weightBlob, 243712, 4096);
            t12 = tensorBuilder.a();
        }
        b_2 t13;  // size: 4096, offset: 247808
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 64, 8, 8);
            tensorBuilder.e(weightBlob, 247808, 4096);
            t13 = tensorBuilder.a();
        }
        b_2 t14;  // size: 4096, offset: 251904
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 64, 8, 8);
            tensorBuilder.e(weightBlob, 251904, 4096);
            t14 = tensorBuilder.a();
        }
        b_2 t15;  // size: 1024, offset: 256000
        {
            tensorBuilder = nn.m();
            // t15 is the smallest spatial size in the graph, 4 by 4, produced by the fifth pool.
            tensorBuilder.c(1, 64, 4, 4);
            tensorBuilder.e(weightBlob, 256000, 1024);
            t15 = tensorBuilder.a();
        }
        b_2 t16;  // size: 2048, offset: 257024
        {
            tensorBuilder = nn.m();
            // t16 is the only tensor with 128 channels, and it is written by the 4 by 4 kernel
            // block.
            tensorBuilder.c(1, 128, 4, 4);
            tensorBuilder.e(weightBlob, 257024, 2048);
            t16 = tensorBuilder.a();
        }
        b_2 t17;  // size: 1024, offset: 259072
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 64, 4, 4);
            tensorBuilder.e(weightBlob, 259072, 1024);
            t17 = tensorBuilder.a();
        }
        b_2 t18;  // size: 1024, offset: 260096
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 64, 4, 4);
            tensorBuilder.e(weightBlob, 260096, 1024);
            t18 = tensorBuilder.a();
        }
        b_2 t19;  // size: 4096, offset: 261120
        {
            tensorBuilder = nn.m();
            // From here the size doubles again: t18 is 4 by 4 and t19 is 8 by 8, matching the
            // upsampling block's size of 2, 2.
            tensorBuilder.c(1, 64, 8, 8);
            tensorBuilder.e(weightBlob, 261120, 4096);
            t19 = tensorBuilder.a();
        }
        b_2 t20;  // size: 4096, offset: 265216
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 64, 8, 8);
            tensorBuilder.e(weightBlob, 265216, 4096);
            t20 = tensorBuilder.a();
        }
        b_2 t21;  // size: 4096, offset: 269312
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 64, 8, 8);
            tensorBuilder.e(weightBlob, 269312, 4096);
            t21 = tensorBuilder.a();
        }
        b_2 t22;  // size: 4096, offset: 273408
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 64, 8, 8);
            tensorBuilder.e(weightBlob, 273408, 4096);
            t22 = tensorBuilder.a();
        }
        b_2 t23;  // size: 4096, offset: 277504
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 64, 8, 8);
            tensorBuilder.e(weightBlob, 277504, 4096);
            t23 = tensorBuilder.a();
        }
        b_2 t24;  // size: 4096, offset: 281600
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 64, 8, 8);
            tensorBuilder.e(weightBlob, 281600, 4096);
            t24 = tensorBuilder.a();
        }
        b_2 t25;  // size: 16384, offset: 285696
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 64, 16, 16);
            tensorBuilder.e(weightBlob, 285696, 16384);
            t25 = tensorBuilder.a();
        }
        b_2 t26;  // size: 8192, offset: 302080
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 32, 16, 16);
            tensorBuilder.e(weightBlob, 302080, 8192);
            t26 = tensorBuilder.a();
        }
        b_2 t27;  // size: 32768, offset: 310272
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 32, 32, 32);
            tensorBuilder.e(weightBlob, 310272, 32768);
            t27 = tensorBuilder.a();
        }
        b_2 t28;  // size: 16384, offset: 343040
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 16, 32, 32);
            tensorBuilder.e(weightBlob, 343040, 16384);
            t28 = tensorBuilder.a();
        }
        b_2 t29;  // size: 65536, offset: 359424
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 16, 64, 64);
            tensorBuilder.e(weightBlob, 359424, 65536);
            t29 = tensorBuilder.a();
        }
        b_2 t30;  // size: 32768, offset: 424960
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 8, 64, 64);
            tensorBuilder.e(weightBlob, 424960, 32768);
            t30 = tensorBuilder.a();
        }
        b_2 t31;  // size: 131072, offset: 457728
        {
            tensorBuilder = nn.m();
            // t31 is the largest region, 8 × 128 × 128 = 131072, which is twice the size of the
            // 4-channel tensors at full resolution.
            tensorBuilder.c(1, 8, 128, 128);
            tensorBuilder.e(weightBlob, 457728, 131072);
            t31 = tensorBuilder.a();
        }
        b_2 t32;  // size: 65536, offset: 588800
        {
            tensorBuilder = nn.m();
            tensorBuilder.c(1, 4, 128, 128);
            tensorBuilder.e(weightBlob, 588800, 65536);
            t32 = tensorBuilder.a();
        }
        b_2 t33;  // size: 65536, offset: 654336
        {
            tensorBuilder = nn.m();
            // t33 has the same shape as t0, 4 channels at 128 by 128, and it is the final tensor
            // in the chain.
            tensorBuilder.c(1, 4, 128, 128);
            tensorBuilder.e(weightBlob, 654336, 65536);
            t33 = tensorBuilder.a();
        }
        //Layers declaration
        {
            // The first block copies nothing from the weights. It reads the 1-channel t1 and
            // writes the 4-channel t0 at the same 128 by 128 size.
            d_2 op = nn.j();
            op.e(t1);  // input_1
            op.b(t0);  // operation_input_1
            // Every block's string is the label shown beside its output tensor with ".float32"
            // appended.
            op.c("operation_input_1.float32");
            op.d();
        }
        {
            // The output channel count comes from t2's shape, 4. The w count is kernel height ×
            // width × input channels × output channels, 3 × 3 × 4 × 4 = 144. Both b and b_q hold
            // one entry per output channel, 4 each.
            f.b_2 op = nn.h();
            op.d(t0);  // operation_input_1
            op.h(t2);  // operation_conv2d_downs__0_1_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            // The weight offsets chain end to end: w covers 0 to 144, b covers 144 to 148 and b_q
            // covers 148 to 152, and the next block's w starts at 152.
            op.l(0, 144);  // w
            op.g(144, 4);  // b
            op.b(148, 4);  // b_q
            op.e("operation_conv2d_downs__0_1_M_M.float32");
            op.f();
        }
        {
            // With a 2 by 2 pool, stride 2 and no padding, 128 becomes 64 (t2 to t3) and the
            // channels stay at 4. Pool blocks take no weight offsets.
            e_2 op = nn.k();
            op.d(t2);  // operation_conv2d_downs__0_1_M_M
            op.h(t3);  // operation_max_pooling2d_1
            op.b(2, 2);  // pool
            op.c(0, 0, 0, 0);  // padding
            op.g(2, 2);  // stride
            op.e("operation_max_pooling2d_1.float32");
            op.f();
        }
        {
            f.b_2 op = nn.h();
            op.d(t3);  // operation_max_pooling2d_1
            op.h(t4);  // operation_conv2d_downs_1_1_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            // 3 × 3 × 4 × 8 = 288, starting where the previous b_q ended. Then 152 + 288 = 440 for
            // b and 448 for b_q, and the next w starts at 456.
            op.l(152, 288);  // w
            op.g(440, 8);  // b
            op.b(448, 8);  // b_q
            op.e("operation_conv2d_downs_1_1_M_M.float32");
            op.f();
        }
        {
            e_2 op = nn.k();
            op.d(t4);  // operation_conv2d_downs_1_1_M_M
            op.h(t5);  // operation_max_pooling2d_2
            op.b(2, 2);  // pool
            op.c(0, 0, 0, 0);  // padding
            op.g(2, 2);  // stride
            op.e("operation_max_pooling2d_2.float32");
            op.f();
        }
        {
            f.b_2 op = nn.h();
            op.d(t5);  // operation_max_pooling2d_2
            op.h(t6);  // operation_conv2d_downs_2_1_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            // 3 × 3 × 8 × 16 = 1152, so b starts at 456 + 1152 = 1608.
            op.l(456, 1152);  // w
            op.g(1608, 16);  // b
            op.b(1624, 16);  // b_q
            op.e("operation_conv2d_downs_2_1_M_M.float32");
            op.f();
        }
        {
            e_2 op = nn.k();
            op.d(t6);  // operation_conv2d_downs_2_1_M_M
            op.h(t7);  // operation_max_pooling2d_3
            op.b(2, 2);  // pool
            op.c(0, 0, 0, 0);  // padding
            op.g(2, 2);  // stride
            op.e("operation_max_pooling2d_3.float32");
            op.f();
        }
        {
            f.b_2 op = nn.h();
            op.d(t7);  // operation_max_pooling2d_3
            op.h(t8);  // operation_conv2d_downs_3_1_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            // 3 × 3 × 16 × 32 = 4608, so b starts at 1640 + 4608 = 6248.
            op.l(1640, 4608);  // w
            op.g(6248, 32);  // b
            op.b(6280, 32);  // b_q
            op.e("operation_conv2d_downs_3_1_M_M.float32");
            op.f();
        }
        {
            e_2 op = nn.k();
            op.d(t8);  // operation_conv2d_downs_3_1_M_M
            op.h(t9);  // operation_max_pooling2d_4
            op.b(2, 2);  // pool
            op.c(0, 0, 0, 0);  // padding
            op.g(2, 2);  // stride
            op.e("operation_max_pooling2d_4.float32");
            op.f();
        }
        {
            f.b_2 op = nn.h();
            op.d(t9);  // operation_max_pooling2d_4
            op.h(t10);  // operation_conv2d_downs_4_1_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            // 3 × 3 × 32 × 64 = 18432 for the step from 32 to 64 channels at 8 by 8.
            op.l(6312, 18432);  // w
            op.g(24744, 64);  // b
            op.b(24808, 64);  // b_q
            op.e("operation_conv2d_downs_4_1_M_M.float32");
            op.f();
        }
        {
            // This block and the next three keep 64 channels at 8 by 8. Each w count is 3 × 3 × 64
            // × 64 = 36864, and each block starts 36864 + 64 + 64 = 36992 after the one before.
            f.b_2 op = nn.h();
            op.d(t10);  // operation_conv2d_downs_4_1_M_M
            op.h(t11);  // operation_conv2d_down_s1_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            op.l(24872, 36864);  // w
            op.g(61736, 64);  // b
            op.b(61800, 64);  // b_q
            op.e("operation_conv2d_down_s1_M_M.float32");
            op.f();
        }
        {
            f.b_2 op = nn.h();
            op.d(t11);  // operation_conv2d_down_s1_M_M
            op.h(t12);  // operation_conv2d_down_s2_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            op.l(61864, 36864);  // w
            op.g(98728, 64);  // b
            op.b(98792, 64);  // b_q
            op.e("operation_conv2d_down_s2_M_M.float32");
            op.f();
        }
        {
            f.b_2 op = nn.h();
            op.d(t12);  // operation_conv2d_down_s2_M_M
            op.h(t13);  // operation_conv2d_down_s3_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            op.l(98856, 36864);  // w
            op.g(135720, 64);  // b
            op.b(135784, 64);  // b_q
            op.e("operation_conv2d_down_s3_M_M.float32");
            op.f();
        }
        {
            f.b_2 op = nn.h();
            op.d(t13);  // operation_conv2d_down_s3_M_M
            op.h(t14);  // operation_conv2d_down_s4_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            op.l(135848, 36864);  // w
            op.g(172712, 64);  // b
            op.b(172776, 64);  // b_q
            op.e("operation_conv2d_down_s4_M_M.float32");
            op.f();
        }
        {
            // The fifth pool takes t14 from 8 by 8 to 4 by 4, which is the input size for the 4 by
            // 4 kernel blocks that follow.
            e_2 op = nn.k();
            op.d(t14);  // operation_conv2d_down_s4_M_M
            op.h(t15);  // operation_max_pooling2d_5
            op.b(2, 2);  // pool
            op.c(0, 0, 0, 0);  // padding
            op.g(2, 2);  // stride
            op.e("operation_max_pooling2d_5.float32");
            op.f();
        }
        {
            // With a 4 by 4 kernel, padding of 1 and 2 and stride 1, each side gives 4 + 1 + 2 − 4
            // + 1 = 4. That keeps the 4 by 4 size of t15 in t16. An even kernel needs a total
            // padding of 3, which cannot split evenly between the two sides.
            f.b_2 op = nn.h();
            op.d(t15);  // operation_max_pooling2d_5
            op.h(t16);  // operation_conv2d_down_s5_M_M
            op.j(4, 4);  // kernel
            op.c(1, 2, 1, 2);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            // 4 × 4 × 64 × 128 = 131072, and there are 128 b and b_q entries because t16 has 128
            // channels.
            op.l(172840, 131072);  // w
            op.g(303912, 128);  // b
            op.b(304040, 128);  // b_q
            op.e("operation_conv2d_down_s5_M_M.float32");
            op.f();
        }
        {
            f.b_2 op = nn.h();
            op.d(t16);  // operation_conv2d_down_s5_M_M
            op.h(t17);  // operation_conv2d_up_s0_M_M
            op.j(4, 4);  // kernel
            op.c(1, 2, 1, 2);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            // Same count as the previous w but the channels run the other way: 4 × 4 × 128 × 64 =
            // 131072, from t16 back to the 64 channels of t17.
            op.l(304168, 131072);  // w
            op.g(435240, 64);  // b
            op.b(435304, 64);  // b_q
            op.e("operation_conv2d_up_s0_M_M.float32");
            op.f();
        }
        {
            f.b_2 op = nn.h();
            op.d(t17);  // operation_conv2d_up_s0_M_M
            op.h(t18);  // operation_conv2d_up_s01_M_M
            op.j(4, 4);  // kernel
            op.c(1, 2, 1, 2);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            // 4 × 4 × 64 × 64 = 65536, keeping t18 at 64 channels and 4 by 4.
            op.l(435368, 65536);  // w
            op.g(500904, 64);  // b
            op.b(500968, 64);  // b_q
            op.e("operation_conv2d_up_s01_M_M.float32");
            op.f();
        }
        {
            // Upsampling by 2, 2 takes t18 at 4 by 4 to t19 at 8 by 8 and leaves the channels at
            // 64. It takes no weight offsets, so the next w starts right after the previous b_q,
            // at 500968 + 64 = 501032.
            i op = nn.n();
            op.b(t18);  // operation_conv2d_up_s01_M_M
            op.e(t19);  // operation_up_sampling2d_1
            op.a(2, 2);  // size
            op.c("operation_up_sampling2d_1.float32");
            op.d();
        }
        {
            f.b_2 op = nn.h();
            op.d(t19);  // operation_up_sampling2d_1
            op.h(t20);  // operation_conv2d_up_s1_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            // Four blocks of 3 × 3 × 64 × 64 = 36864 again, now on the upsampled 8 by 8 tensors
            // t19 to t23.
            op.l(501032, 36864);  // w
            op.g(537896, 64);  // b
            op.b(537960, 64);  // b_q
            op.e("operation_conv2d_up_s1_M_M.float32");
            op.f();
        }
        {
            f.b_2 op = nn.h();
            op.d(t20);  // operation_conv2d_up_s1_M_M
            op.h(t21);  // operation_conv2d_up_s2_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            op.l(538024, 36864);  // w
            op.g(574888, 64);  // b
            op.b(574952, 64);  // b_q
            op.e("operation_conv2d_up_s2_M_M.float32");
            op.f();
        }
        {
            f.b_2 op = nn.h();
            op.d(t21);  // operation_conv2d_up_s2_M_M
            op.h(t22);  // operation_conv2d_up_s3_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            op.l(575016, 36864);  // w
            op.g(611880, 64);  // b
            op.b(611944, 64);  // b_q
            op.e("operation_conv2d_up_s3_M_M.float32");
            op.f();
        }
        {
            f.b_2 op = nn.h();
            op.d(t22);  // operation_conv2d_up_s3_M_M
            op.h(t23);  // operation_conv2d_up_s4_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            op.l(612008, 36864);  // w
            op.g(648872, 64);  // b
            op.b(648936, 64);  // b_q
            op.e("operation_conv2d_up_s4_M_M.float32");
            op.f();
        }
        {
            f.b_2 op = nn.h();
            op.d(t23);  // operation_conv2d_up_s4_M_M
            op.h(t24);  // operation_conv2d_ups_0_1_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            // This block still writes 64 channels at 8 by 8 (t24). The channel reduction starts
            // only after the next upsampling.
            op.l(649000, 36864);  // w
            op.g(685864, 64);  // b
            op.b(685928, 64);  // b_q
            op.e("operation_conv2d_ups_0_1_M_M.float32");
            op.f();
        }
        {
            // Doubles t24 from 8 by 8 to 16 by 16 in t25. Channels stay at 64 until the block that
            // follows.
            i op = nn.n();
            op.b(t24);  // operation_conv2d_ups_0_1_M_M
            op.e(t25);  // operation_up_sampling2d_2
            op.a(2, 2);  // size
            op.c("operation_up_sampling2d_2.float32");
            op.d();
        }
        {
            f.b_2 op = nn.h();
            op.d(t25);  // operation_up_sampling2d_2
            op.h(t26);  // operation_conv2d_ups_1_1_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            // 3 × 3 × 64 × 32 = 18432 halves the channels while the size stays 16 by 16, giving
            // t26.
            op.l(685992, 18432);  // w
            op.g(704424, 32);  // b
            op.b(704456, 32);  // b_q
            op.e("operation_conv2d_ups_1_1_M_M.float32");
            op.f();
        }
        {
            i op = nn.n();
            op.b(t26);  // operation_conv2d_ups_1_1_M_M
            op.e(t27);  // operation_up_sampling2d_3
            op.a(2, 2);  // size
            op.c("operation_up_sampling2d_3.float32");
            op.d();
        }
        {
            f.b_2 op = nn.h();
            op.d(t27);  // operation_up_sampling2d_3
            op.h(t28);  // operation_conv2d_ups_2_1_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            // 3 × 3 × 32 × 16 = 4608 for t27 at 32 by 32 to t28.
            op.l(704488, 4608);  // w
            op.g(709096, 16);  // b
            op.b(709112, 16);  // b_q
            op.e("operation_conv2d_ups_2_1_M_M.float32");
            op.f();
        }
        {
            i op = nn.n();
            op.b(t28);  // operation_conv2d_ups_2_1_M_M
            op.e(t29);  // operation_up_sampling2d_4
            op.a(2, 2);  // size
            op.c("operation_up_sampling2d_4.float32");
            op.d();
        }
        {
            f.b_2 op = nn.h();
            op.d(t29);  // operation_up_sampling2d_4
            op.h(t30);  // operation_conv2d_ups_3_1_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            // 3 × 3 × 16 × 8 = 1152, and b starts at 709128 + 1152 = 710280.
            op.l(709128, 1152);  // w
            op.g(710280, 8);  // b
            op.b(710288, 8);  // b_q
            op.e("operation_conv2d_ups_3_1_M_M.float32");
            op.f();
        }
        {
            i op = nn.n();
            op.b(t30);  // operation_conv2d_ups_3_1_M_M
            // The fifth doubling returns to 128 by 128, so t31 matches the input size with 8
            // channels.
            op.e(t31);  // operation_up_sampling2d_5
            op.a(2, 2);  // size
            op.c("operation_up_sampling2d_5.float32");
            op.d();
        }
        {
            f.b_2 op = nn.h();
            op.d(t31);  // operation_up_sampling2d_5
            op.h(t32);  // operation_conv2d_ups_4_1_M_M
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.a(4);  // activation
            // 3 × 3 × 8 × 4 = 288 brings the channels back to 4, the same as t0.
            op.l(710296, 288);  // w
            op.g(710584, 4);  // b
            op.b(710588, 4);  // b_q
            op.e("operation_conv2d_ups_4_1_M_M.float32");
            op.f();
        }
        {
            // Unlike every earlier weighted block, this one has no a(4) call and no b_q pair. Its
            // w covers 710592 to 710736 (3 × 3 × 4 × 4 = 144), and its b ends at 710740, the last
            // weight offset used.
            f.b_2 op = nn.h();
            op.d(t32);  // operation_conv2d_ups_4_1_M_M
            op.h(t33);  // operation_finalConv
            op.j(3, 3);  // kernel
            op.c(1, 1, 1, 1);  // padding
            op.k(1, 1);  // stride
            op.l(710592, 144);  // w
            op.g(710736, 4);  // b
            op.e("operation_finalConv.float32");
            op.f();
        }
        {
            // The closing block takes the final tensor t33 together with t1, the tensor the first
            // block read, and a 0 equal to the value getMaskChannel returns.
            f_2 op = nn.l();
            op.b(t33);  // operation_finalConv
            op.c(t1, 0);  // input_1
            op.d("operation_activation_1.float32");
            op.e();
        }
    }
}
